/*
 * Shows the stored theme and sort order from the view model and lets the user change or reset them
 * through dialogs. Three remembered flags decide which dialog is open: a row sets its flag, and
 * dismiss or apply clears it. Applying saves a whole UserSettings built from the chosen value plus
 * the other current setting. Themes are stored as fixed strings and shown through two maps of
 * localized labels.
 */
package com.games.ball.app.presentation.screens.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.presentation.elements.dialogs.DialogSettings
import com.games.ball.app.presentation.elements.dialogs.SettingListDialog
import com.games.ball.app.presentation.elements.dialogs.SettingListItemsDialog
import com.games.ball.app.presentation.elements.settings.PlainSettingInRow
import com.games.ball.app.presentation.elements.settings.SimpleSetting
import org.koin.androidx.compose.koinViewModel

@Composable
fun SettingsScreen(
	paddingValues: PaddingValues,
	model: SettingsViewModel = koinViewModel()
) {
	val openResetDialog = remember { mutableStateOf(false) }
	val openThemeDialog = remember { mutableStateOf(false) }
	val openSortDialog = remember { mutableStateOf(false) }
	// collectAsState recomposes the screen on each emission, so row labels and dialog preselection
	// follow the stored values.
	val theme = model.theme.collectAsState().value
	val sortType = model.sortType.collectAsState().value
	// Localized label -> stored theme value
	val themeTypes = mapOf(
		stringResource(R.string.light) to "Light",
		stringResource(R.string.dark) to "Dark",
	)
	// Stored theme value -> localized label
	val themeNameType = mapOf(
		"Light" to stringResource(R.string.light),
		"Dark" to stringResource(R.string.dark),
	)

	// Sort values are stored and shown as these exact strings; sortType is expected to be one of
	// them, since the dialog looks its selection up by position in this list.
	val sortTypes = listOf("A to Z", "Z to A")


	Box(
		modifier = Modifier
			.fillMaxSize()
			.padding(paddingValues = paddingValues)
	) {

		Column {
			HorizontalDivider()

			// getValue requires theme to be exactly "Light" or "Dark", otherwise it throws.
			PlainSettingInRow(painterResource(R.drawable.palette_swatch), stringResource(R.string.change_theme),
			                  themeNameType.getValue(theme),
			                  { openThemeDialog.value = true })
			PlainSettingInRow(painterResource(R.drawable.sort), stringResource(R.string.sort_type_name),
			                  sortType, { openSortDialog.value = true })

			HorizontalDivider()
			SimpleSetting(painterResource(R.drawable.reset), stringResource(R.string.reset_settings),
			              stringResource(R.string.reset_description), { openResetDialog.value = true })

			HorizontalDivider()

			if (openThemeDialog.value) {
				// Because this state is remembered inside the if, it is dropped when the dialog
				// closes and reset to the stored theme on each opening; stored "Dark" gives index
				// 1, preselecting the localized dark label.
				val selectedOption = remember { mutableIntStateOf(themeTypes.values.indexOf(theme)) }
				// The option handed back is a localized label, mapped back to its stored value;
				// the current sortType is passed along so applying a theme leaves sorting
				// unchanged.
				val globalSetting =
					{ it: String -> model.setUserSettings(UserSettings(themeTypes.getValue(it), sortType)); }
				SettingListDialog(
					options = themeTypes, title = stringResource(R.string.theme_name),
					selectedOptionName = themeTypes.keys.elementAt(selectedOption.intValue),
					onOptionSelect = { selectedOption.intValue = it },
					onDismissRequest = { openThemeDialog.value = false },
					onClickApply = { option ->
						globalSetting.invoke(option); openThemeDialog.value = false
					})

			}
			if (openSortDialog.value) {
				val selectedOption = remember { mutableIntStateOf(sortTypes.indexOf(sortType)) }
				// The current theme is carried over so applying a sort order leaves the theme
				// unchanged.
				val globalSetting = { it: String ->
					model.setUserSettings(UserSettings(theme, it))
				}
				SettingListItemsDialog(
					options = sortTypes, title = stringResource(R.string.sort_name),
					selectedOptionName = sortTypes[selectedOption.intValue],
					onOptionSelect = { selectedOption.intValue = it },
					onDismissRequest = { openSortDialog.value = false },
					onClickApply = {
						globalSetting(it)
						openSortDialog.value = false
					}
				)
			}
			if (openResetDialog.value) {
				DialogSettings(
					title = stringResource(R.string.reset_settings),
					description = stringResource(R.string.want_to_reset),
					onApply = { model.resetUserSettings(); openResetDialog.value = false },
					onDismissRequest = { openResetDialog.value = false }
				)
			}
		}
	}
}
