/*
 * Shows a scrollable settings screen where the user picks colours for the toolbar and for two
 * score sections, then saves them through CustomizationViewModel. The view model's customization
 * flow is collected as Compose state, and while its value is null nothing is drawn inside the
 * padded box. Each stored colour has a remembered display name, worked out from a fixed
 * label-to-colour map and refreshed by an effect keyed on that colour. Tapping a row sets a flag
 * that shows a ListDialog. The dialog edits only the name until confirm copies the customization
 * with the mapped colour and passes it to updateUserCustomization. A separate confirmation dialog
 * calls resetCustomization.
 */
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
import com.games.ball.app.presentation.elements.dialogs.DialogSettings
import com.games.ball.app.presentation.elements.dialogs.ListDialog
import com.games.ball.app.presentation.elements.settings.SimpleSetting
import org.koin.androidx.compose.koinViewModel

/**
 * The model parameter defaults to the view model Koin provides, so passing an instance explicitly
 * skips the Koin lookup.
 */
@Composable
fun CustomizationScreen(
    paddingValues: PaddingValues,
    model: CustomizationViewModel = koinViewModel()
) {
    // The scaffold insets from paddingValues are applied first, and then a further 12dp is added
    // on the left and right.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 12.dp)
    ) {
        // The scroll state is remembered outside the null check, so the scroll position survives
        // the customization briefly becoming null and coming back.
        val scrollState = rememberScrollState()
        // LocalContext can only be read in composable scope, so it is captured here and then used
        // inside the effects and dialog callbacks below.
        val context = LocalContext.current

        // Keys are localized labels and values are ARGB Ints, some from android.graphics.Color and
        // some as raw literals, while the default label maps to null. mapOf keeps insertion order,
        // so dialog index 0 is the default label and index 1 is the blue label. If two labels
        // resolve to the same text, the later entry replaces the earlier one and the list shrinks
        // by one. The map is rebuilt on every recomposition.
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

        // No initial value is passed, so this is the StateFlow overload: the first composition
        // reads the flow's current value, and each later emission triggers a recomposition.
        val customization = model.customizationStateFlow.collectAsState()
        val userCustomization = customization.value

        // While the value is null, this whole group is left out of composition, including the
        // remembered names and flags. When the value returns, every name starts again as an empty
        // string and every dialog flag starts as false.
        if (userCustomization != null) {
            // Display name of each stored color, refreshed whenever that color changes
            var toolbarBgColorName by remember { mutableStateOf("") }
            // The effect runs on first composition and again only when this key changes. For
            // example, toolbarBgColor going from null to Color.RED reruns it, but edits to other
            // fields do not. Until the effect runs, the name is empty, so the row description is
            // blank for the first frame.
            LaunchedEffect(userCustomization.toolbarBgColor) {
                toolbarBgColorName = getNameColor(colors, userCustomization.toolbarBgColor, context)
            }

            var toolbarTextColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.toolbarTextColor) {
                toolbarTextColorName = getNameColor(colors, userCustomization.toolbarTextColor, context)
            }

            var bestCategoryBgColorName by remember { mutableStateOf("") }
            // Despite its name, this value tracks bestCategoryTitleTextColor. The matching dialog
            // and the background row under the score header use the same pairing.
            LaunchedEffect(userCustomization.bestCategoryTitleTextColor) {
                bestCategoryBgColorName =
                    getNameColor(colors, userCustomization.bestCategoryTitleTextColor, context)
            }

            var bestTitleTextColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.bestTitleTextColor) {
                bestTitleTextColorName = getNameColor(colors, userCustomization.bestTitleTextColor, context)
            }

            var bestTitleBgColorName by remember { mutableStateOf("") }
            // This name tracks recentCategoryTitleTextColor. It is shown and edited through the
            // last row of the recent section.
            LaunchedEffect(userCustomization.recentCategoryTitleTextColor) {
                bestTitleBgColorName = getNameColor(colors, userCustomization.recentCategoryTitleTextColor, context)
            }

            var recentTitleTextColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.recentTitleTextColor) {
                recentTitleTextColorName =
                    getNameColor(colors, userCustomization.recentTitleTextColor, context)
            }

            var recentTitleBgColorName by remember { mutableStateOf("") }
            LaunchedEffect(userCustomization.recentTitleBgColor) {
                recentTitleBgColorName =
                    getNameColor(colors, userCustomization.recentTitleBgColor, context)
            }

            // Each flag opens exactly one color dialog. Clearing it in onDialogDismiss or onConfirm
            // removes the dialog from composition.
            var contrastColorToolbarBg by remember { mutableStateOf(false) }
            var contrastColorToolbarText by remember { mutableStateOf(false) }
            var contrastColorBestCategoryBg by remember { mutableStateOf(false) }
            var contrastColorBestTitle by remember { mutableStateOf(false) }
            var contrastColorBestTitleBg by remember { mutableStateOf(false) }
            var contrastColorRecentTitle by remember { mutableStateOf(false) }
            var contrastColorRecentTitleBg by remember { mutableStateOf(false) }
            // This flag controls the reset confirmation dialog rather than a colour list.
            var dialogResetToDefault by remember { mutableStateOf(false) }

            if (contrastColorToolbarBg) {
                // On close, the pending name is recomputed from the stored field, which discards
                // any unconfirmed selection. On confirm, a copy with the chosen colour is passed to
                // updateUserCustomization.
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_toolbar_bg),
                    selectedItem = toolbarBgColorName,
                    onItemSelected = { index ->
                        val item = colors.keys.elementAt(index)
                        if (colors.containsKey(item)) {
                            // Selection only changes the local name, so the row behind the dialog
                            // shows the pending label at once while toolbarBgColor stays unchanged
                            // until confirm. elementAt throws if the index is outside 0 until
                            // colors.size.
                            toolbarBgColorName = item
                        }
                    },
                    onDialogDismiss = {
                        contrastColorToolbarBg = false
                        toolbarBgColorName = getNameColor(colors, userCustomization.toolbarBgColor, context)
                    },
                    onConfirm = {
                        contrastColorToolbarBg = false
                        model.updateUserCustomization(userCustomization.copy(toolbarBgColor = colors[toolbarBgColorName]))
                    }
                )
            }
            // Same select, close and confirm flow as the toolbar background dialog, applied to
            // toolbarTextColor.
            if (contrastColorToolbarText) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_toolbar_text),
                    selectedItem = toolbarTextColorName,
                    onItemSelected = { index ->
                        val item = colors.keys.elementAt(index)
                        if (colors.containsKey(item)) {
                            // Only toolbarTextColorName changes here. On confirm, colors[name]
                            // looks the label up again, so the default label at index 0 stores
                            // null and clears the field.
                            toolbarTextColorName = item
                        }
                    },
                    onDialogDismiss = {
                        contrastColorToolbarText = false
                        toolbarTextColorName = getNameColor(colors, userCustomization.toolbarTextColor, context)
                    },
                    onConfirm = {
                        contrastColorToolbarText = false
                        model.updateUserCustomization(userCustomization.copy(toolbarTextColor = colors[toolbarTextColorName]))
                    }
                )
            }
            // Same flow as above, applied to bestCategoryTitleTextColor.
            if (contrastColorBestCategoryBg) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_best_category_bg),
                    selectedItem = bestCategoryBgColorName,
                    onItemSelected = { index ->
                        val item = colors.keys.elementAt(index)
                        if (colors.containsKey(item)) {
                            // Example: index 2 gives the green label, and on confirm colors[label]
                            // yields Color.GREEN, which is written into
                            // bestCategoryTitleTextColor.
                            bestCategoryBgColorName = item
                        }
                    },
                    onDialogDismiss = {
                        contrastColorBestCategoryBg = false
                        bestCategoryBgColorName =
                            getNameColor(colors, userCustomization.bestCategoryTitleTextColor, context)
                    },
                    onConfirm = {
                        contrastColorBestCategoryBg = false
                        model.updateUserCustomization(userCustomization.copy(bestCategoryTitleTextColor = colors[bestCategoryBgColorName]))
                    }
                )
            }
            // Same flow as above, applied to bestTitleTextColor.
            if (contrastColorBestTitle) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_best_title),
                    selectedItem = bestTitleTextColorName,
                    onItemSelected = { index ->
                        val item = colors.keys.elementAt(index)
                        if (colors.containsKey(item)) {
                            // The pending label survives recompositions while the dialog is open,
                            // because it lives in remembered state rather than in the
                            // customization.
                            bestTitleTextColorName = item
                        }
                    },
                    onDialogDismiss = {
                        contrastColorBestTitle = false
                        bestTitleTextColorName = getNameColor(colors, userCustomization.bestTitleTextColor, context)
                    },
                    onConfirm = {
                        contrastColorBestTitle = false
                        model.updateUserCustomization(userCustomization.copy(bestTitleTextColor = colors[bestTitleTextColorName]))
                    }
                )
            }
            // Same flow as above, applied to recentCategoryTitleTextColor.
            if (contrastColorBestTitleBg) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_best_title_bg),
                    selectedItem = bestTitleBgColorName,
                    onItemSelected = { index ->
                        val item = colors.keys.elementAt(index)
                        if (colors.containsKey(item)) {
                            // Confirm builds its copy from the userCustomization captured in this
                            // composition, so every other field keeps the value it had when the
                            // dialog was composed.
                            bestTitleBgColorName = item
                        }
                    },
                    onDialogDismiss = {
                        contrastColorBestTitleBg = false
                        bestTitleBgColorName = getNameColor(colors, userCustomization.recentCategoryTitleTextColor, context)
                    },
                    onConfirm = {
                        contrastColorBestTitleBg = false
                        model.updateUserCustomization(userCustomization.copy(recentCategoryTitleTextColor = colors[bestTitleBgColorName]))
                    }
                )
            }
            // Same flow as above, applied to recentTitleTextColor.
            if (contrastColorRecentTitle) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_recent_title),
                    selectedItem = recentTitleTextColorName,
                    onItemSelected = { index ->
                        val item = colors.keys.elementAt(index)
                        if (colors.containsKey(item)) {
                            // After confirm, the keyed effect refreshes the name once the new
                            // value comes back from the flow. If the chosen colour equals the
                            // stored one, the key does not change and the effect does not rerun,
                            // but the name already matches.
                            recentTitleTextColorName = item
                        }
                    },
                    onDialogDismiss = {
                        contrastColorRecentTitle = false
                        recentTitleTextColorName =
                            getNameColor(colors, userCustomization.recentTitleTextColor, context)
                    },
                    onConfirm = {
                        contrastColorRecentTitle = false
                        model.updateUserCustomization(userCustomization.copy(recentTitleTextColor = colors[recentTitleTextColorName]))
                    }
                )
            }
            // Same flow as above, applied to recentTitleBgColor.
            if (contrastColorRecentTitleBg) {
                ListDialog(
                    items = colors.keys,
                    title = stringResource(id = R.string.color_recent_title_bg),
                    selectedItem = recentTitleBgColorName,
                    onItemSelected = { index ->
                        val item = colors.keys.elementAt(index)
                        if (colors.containsKey(item)) {
                            // Dismissing recomputes the name from recentTitleBgColor, which undoes
                            // any pick made while the dialog was open.
                            recentTitleBgColorName = item
                        }
                    },
                    onDialogDismiss = {
                        contrastColorRecentTitleBg = false
                        recentTitleBgColorName =
                            getNameColor(colors, userCustomization.recentTitleBgColor, context)
                    },
                    onConfirm = {
                        contrastColorRecentTitleBg = false
                        model.updateUserCustomization(userCustomization.copy(recentTitleBgColor = colors[recentTitleBgColorName]))
                    }
                )
            }
            // Confirming resets every colour to null through the view model. The keyed effects above
            // then refresh each displayed name from the new values.
            if (dialogResetToDefault) {
                // This dialog does not set any names itself. They refresh only for fields whose
                // value actually changes, so a field that is already at its default keeps its
                // current label.
                DialogSettings(
                    title = stringResource(id = R.string.reset_to_default_title),
                    description = stringResource(id = R.string.reset_to_default_question),
                    onApply = {
                        dialogResetToDefault = false
                        model.resetCustomization()
                    },
                    onDismissRequest = {
                        dialogResetToDefault = false
                    }
                )
            }

            // The column scrolls with the state remembered in the outer box, so rows beyond the
            // screen height can be reached.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
            ) {
                // This divider and bold header start the toolbar group, and the same pattern
                // repeats for the other two groups below.
                Divider()
                Text(
                    text = stringResource(id = R.string.toolbar_title),
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The description is the display name, so while the matching dialog is open it
                // shows the pending, unconfirmed choice.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_format_paint_24),
                    textTitle = stringResource(id = R.string.toolbar_background),
                    textDescription = toolbarBgColorName
                ) {
                    // Setting the flag shows the toolbar background dialog on the next
                    // recomposition.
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
                // Despite its background title, this row shows and edits
                // bestCategoryTitleTextColor through bestCategoryBgColorName.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_format_color_text_24),
                    textTitle = stringResource(id = R.string.color_background),
                    textDescription = bestCategoryBgColorName
                ) {
                    contrastColorBestCategoryBg = true
                }
                // This row shows and edits bestTitleTextColor through its own dialog flag.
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

                // This row shows and edits recentTitleBgColor through its own dialog flag.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_format_color_text_24),
                    textTitle = stringResource(id = R.string.color_background),
                    textDescription = recentTitleBgColorName
                ) {
                    contrastColorRecentTitleBg = true
                }
                // This row shows and edits recentTitleTextColor through its own dialog flag.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_title_24),
                    textTitle = stringResource(id = R.string.title_color),
                    textDescription = recentTitleTextColorName
                ) {
                    contrastColorRecentTitle = true
                }
                // This row shows and edits recentCategoryTitleTextColor through its own dialog flag.
                SimpleSetting(
                    leftImage = painterResource(id = R.drawable.baseline_color_lens_24),
                    textTitle = stringResource(id = R.string.text_color),
                    textDescription = bestTitleBgColorName
                ) {
                    contrastColorBestTitleBg = true
                }

                Divider()
                // The description here is a fixed string rather than a colour name, and tapping
                // the row opens the reset confirmation rather than a colour list.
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
