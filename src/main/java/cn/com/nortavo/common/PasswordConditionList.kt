/*
 * Stacks one TextWithDrawableLeft row for each entry in passConds inside a padded full-width
 * column. It is used as the content of passwordConditionCard.
 */
package cn.com.nortavo.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Lists every password condition
internal val passwordConditionList: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        // Each passConds entry is a string resource id, and every row is passed true.
        for (i in 0 until passConds.size) {
            TextWithDrawableLeft(stringResource(passConds[i]), true)
        }
    }
}
