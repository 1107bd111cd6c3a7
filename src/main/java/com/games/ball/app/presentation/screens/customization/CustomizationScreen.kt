package com.games.ball.app.presentation.screens.customization

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.elements.dialogs.DialogSettings
import com.games.ball.app.presentation.elements.dialogs.ListDialog
import com.games.ball.app.presentation.elements.settings.SimpleSetting
import org.koin.androidx.compose.koinViewModel

@Composable
fun CustomizationScreen(
    paddingValues: PaddingValues,
    model: CustomizationViewModel = koinViewModel()
) {
    // The scaffold padding is applied first and the 12dp horizontal inset is added inside it, so
    // content never sits under the system or app bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 12.dp)
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition caused by
        // dialog flags and name updates.
        val scrollState = rememberScrollState()
        // The context is captured here because it is read inside LaunchedEffect coroutines and
        // dialog callbacks, where LocalContext cannot be read.
        val context = LocalContext.current

        // Labels are localized names and are used as map keys, so two names that translate to the
        // same text collapse into one entry, and the later entry's value wins. The mapOf result
        // keeps insertion order, and that order is the order of items in every color dialog.
        val colors = mapOf(
            stringResource(id = R.string.default_color) to null,
            stringResource(id = R.string.blue) to Color.BLUE,
            stringResource(id = R.string.green) to Color.GREEN,
            stringResource(id = R.string.red) to Color.RED,
            stringResource(id = R.string.yellow) to Color.YELLOW,
            stringResource(id = R.string.pink) to -16181,
            stringResource(id = R.string.purple) to -10354450,
            stringResource(id = R.string.black) to Color.BLACK,
            stringResource(id = R.string.white) to Color.WHITE,
            stringResource(id = R.string.gray) to -2039584
        )

        // Every emission recomposes the screen. Only the fields that changed restart their
        // LaunchedEffect.
        val customization = model.customizationState.collectAsState()
        val userCustomization = customization.value

        // Nothing is shown until customization state is non-null. The remembered names and dialog
        // flags below live inside this branch, so they are reset if the state turns null and back
        // again.
        if (userCustomization != null) {
            // Display name of each stored color, refreshed whenever that color changes
            var toolbarBgColorName by remember { mutableStateOf("") }
            // Keyed on the stored value, this effect reruns whenever that field changes, including
            // after a confirm or a reset. Until it first runs, the row description is the empty
            // string.
            LaunchedEffect(userCustomization.colorToolbarBg) {
                toolbarBgColorName = getNameColor(colors, userCustomization.colorToolbarBg, context)
            }

            var toolbarTextColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.colorToolbarText) {
                toolbarTextColorName = getNameColor(colors, userCustomization.colorToolbarText, context)
            }

            var bestCategoryBgColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.colorBestCategoryBg) {
                bestCategoryBgColorName =
                    getNameColor(colors, userCustomization.colorBestCategoryBg, context)
            }

            var bestTitleTextColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.colorBestTitle) {
                bestTitleTextColorName = getNameColor(colors, userCustomization.colorBestTitle, context)
            }

            var bestTitleBgColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.colorBestTitleBg) {
                bestTitleBgColorName = getNameColor(colors, userCustomization.colorBestTitleBg, context)
            }

            var recentTitleTextColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.colorRecentTitle) {
                recentTitleTextColorName =
                    getNameColor(colors, userCustomization.colorRecentTitle, context)
            }

            var recentTitleBgColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.colorRecentTitleBg) {
                recentTitleBgColorName =
                    getNameColor(colors, userCustomization.colorRecentTitleBg, context)
            }

            // Each flag opens exactly one color dialog. Clearing it in onClose or onConfirm
            // removes the dialog from composition.
            var contrastColorToolbarBg by remember { mutableStateOf(false) }
            var contrastColorToolbarText by remember { mutableStateOf(false) }
            var contrastColorBestCategoryBg by remember { mutableStateOf(false) }
            var contrastColorBestTitle by remember { mutableStateOf(false) }
            var contrastColorBestTitleBg by remember { mutableStateOf(false) }
            var contrastColorRecentTitle by remember { mutableStateOf(false) }
            var contrastColorRecentTitleBg by remember { mutableStateOf(false) }
            var dialogResetToDefault by remember { mutableStateOf(false) }

            if (contrastColorToolbarBg) {
                // On close, the pending name is recomputed from the stored field, which discards
                // any unconfirmed selection. On confirm, the stored field is set in place on the
                // current object before it is passed to saveCustomization.
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_toolbar_bg),
                    choiceItem = toolbarBgColorName,
                    onSelect = { item ->
                        if (colors.containsKey(item)) {
                            // Selecting only changes the pending name shown in the dialog. Nothing
                            // is stored until onConfirm. The containsKey check keeps the name a
                            // valid key, so colors[name] on confirm always returns the listed
                            // value, or null for the default entry.
                            toolbarBgColorName = item
                        }
                    },
                    onClose = {
                        contrastColorToolbarBg = false
                        toolbarBgColorName = getNameColor(colors, userCustomization.colorToolbarBg, context)
                    },
                    onConfirm = {
                        contrastColorToolbarBg = false
                        userCustomization.colorToolbarBg = colors[toolbarBgColorName]
                        model.saveCustomization(userCustomization)
                    }
                )
            }
            // Same select, close and confirm flow as the toolbar background dialog, applied to
            // colorToolbarText.
            if (contrastColorToolbarText) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_toolbar_text),
                    choiceItem = toolbarTextColorName,
                    onSelect = { item ->
                        if (colors.containsKey(item)) {
                            toolbarTextColorName = item
                        }
                    },
                    onClose = {
                        contrastColorToolbarText = false
                        toolbarTextColorName = getNameColor(colors, userCustomization.colorToolbarText, context)
                    },
                    onConfirm = {
                        contrastColorToolbarText = false
                        userCustomization.colorToolbarText = colors[toolbarTextColorName]
                        model.saveCustomization(userCustomization)
                    }
                )
            }
            // Same flow as above, applied to colorBestCategoryBg.
            if (contrastColorBestCategoryBg) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_best_category_bg),
                    choiceItem = bestCategoryBgColorName,
                    onSelect = { item ->
                        if (colors.containsKey(item)) {
                            bestCategoryBgColorName = item
                        }
                    },
                    onClose = {
                        contrastColorBestCategoryBg = false
                        bestCategoryBgColorName =
                            getNameColor(colors, userCustomization.colorBestCategoryBg, context)
                    },
                    onConfirm = {
                        contrastColorBestCategoryBg = false
                        userCustomization.colorBestCategoryBg = colors[bestCategoryBgColorName]
                        model.saveCustomization(userCustomization)
                    }
                )
            }
            // Same flow as above, applied to colorBestTitle.
            if (contrastColorBestTitle) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_best_title),
                    choiceItem = bestTitleTextColorName,
                    onSelect = { item ->
                        if (colors.containsKey(item)) {
                            bestTitleTextColorName = item
                        }
                    },
                    onClose = {
                        contrastColorBestTitle = false
                        bestTitleTextColorName = getNameColor(colors, userCustomization.colorBestTitle, context)
                    },
                    onConfirm = {
                        contrastColorBestTitle = false
                        userCustomization.colorBestTitle = colors[bestTitleTextColorName]
                        model.saveCustomization(userCustomization)
                    }
                )
            }
            // Same flow as above, applied to colorBestTitleBg.
            if (contrastColorBestTitleBg) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_best_title_bg),
                    choiceItem = bestTitleBgColorName,
                    onSelect = { item ->
                        if (colors.containsKey(item)) {
                            bestTitleBgColorName = item
                        }
                    },
                    onClose = {
                        contrastColorBestTitleBg = false
                        bestTitleBgColorName = getNameColor(colors, userCustomization.colorBestTitleBg, context)
                    },
                    onConfirm = {
                        contrastColorBestTitleBg = false
                        userCustomization.colorBestTitleBg = colors[bestTitleBgColorName]
                        model.saveCustomization(userCustomization)
                    }
                )
            }
            // Same flow as above, applied to colorRecentTitle.
            if (contrastColorRecentTitle) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_recent_title),
                    choiceItem = recentTitleTextColorName,
                    onSelect = { item ->
                        if (colors.containsKey(item)) {
                            recentTitleTextColorName = item
                        }
                    },
                    onClose = {
                        contrastColorRecentTitle = false
                        recentTitleTextColorName =
                            getNameColor(colors, userCustomization.colorRecentTitle, context)
                    },
                    onConfirm = {
                        contrastColorRecentTitle = false
                        userCustomization.colorRecentTitle = colors[recentTitleTextColorName]
                        model.saveCustomization(userCustomization)
                    }
                )
            }
            // Same flow as above, applied to colorRecentTitleBg.
            if (contrastColorRecentTitleBg) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_recent_title_bg),
                    choiceItem = recentTitleBgColorName,
                    onSelect = { item ->
                        if (colors.containsKey(item)) {
                            recentTitleBgColorName = item
                        }
                    },
                    onClose = {
                        contrastColorRecentTitleBg = false
                        recentTitleBgColorName =
                            getNameColor(colors, userCustomization.colorRecentTitleBg, context)
                    },
                    onConfirm = {
                        contrastColorRecentTitleBg = false
                        userCustomization.colorRecentTitleBg = colors[recentTitleBgColorName]
                        model.saveCustomization(userCustomization)
                    }
                )
            }
            // Confirming saves a freshly constructed UserCustomization, so every field takes its
            // constructor default. The keyed effects above then refresh each displayed name from
            // the new values.
            if (dialogResetToDefault) {
                DialogSettings(
                    title = stringResource(id = R.string.reset_to_default_title),
                    text = stringResource(id = R.string.reset_to_default_question),
                    onClick = {
                        dialogResetToDefault = false
                        model.saveCustomization(UserCustomization())
                    },
                    onClose = {
                        dialogResetToDefault = false
                    }
                )
            }

            // Every setting row sits in one scrollable column, so the list stays reachable on
            // short screens.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
            ) {
                Divider()
                Text(
                    text = stringResource(id = R.string.toolbar_title),
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The row description is the current display name. Clicking only raises the dialog
                // flag and changes nothing stored.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_format_paint_24),
                    textTitle = stringResource(id = R.string.toolbar_background),
                    textDescription = toolbarBgColorName
                ) {
                    contrastColorToolbarBg = true
                }
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_color_lens_24),
                    textTitle = stringResource(id = R.string.toolbar_text),
                    textDescription = toolbarTextColorName
                ) {
                    contrastColorToolbarText = true
                }
                Divider()
                Text(
                    text = stringResource(id = R.string.all_over_the_score_header),
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_format_color_text_24),
                    textTitle = stringResource(id = R.string.color_background),
                    textDescription = bestCategoryBgColorName
                ) {
                    contrastColorBestCategoryBg = true
                }
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_color_lens_24),
                    textTitle = stringResource(id = R.string.text_color),
                    textDescription = bestTitleTextColorName
                ) {
                    contrastColorBestTitle = true
                }
                Divider()
                Text(
                    text = stringResource(id = R.string.recent_section_title),
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )

                // This row shows and edits colorBestTitleBg through its own dialog flag.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_format_color_text_24),
                    textTitle = stringResource(id = R.string.color_background),
                    textDescription = bestTitleBgColorName
                ) {
                    contrastColorBestTitleBg = true
                }
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_title_24),
                    textTitle = stringResource(id = R.string.title_color),
                    textDescription = recentTitleTextColorName
                ) {
                    contrastColorRecentTitle = true
                }
                // This row shows and edits colorRecentTitleBg through its own dialog flag.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_color_lens_24),
                    textTitle = stringResource(id = R.string.text_color),
                    textDescription = recentTitleBgColorName
                ) {
                    contrastColorRecentTitleBg = true
                }

                Divider()
                // Tapping this row only opens the confirmation dialog. The reset happens in that
                // dialog's onClick.
                SimpleSetting(
                    leftImage = painterResource(R.drawable.baseline_reset_settings_24),
                    textTitle = stringResource(id = R.string.reset_to_default_title),
                    textDescription = stringResource(id = R.string.reset_to_default_text)
                ) {
                    dialogResetToDefault = true
                }
            }
        }
    }
}
