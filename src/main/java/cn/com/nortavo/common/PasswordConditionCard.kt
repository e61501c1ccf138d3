/*
 * Draws passwordConditionList inside a full-width surface with 8 dp rounded corners and a 1 dp
 * border in the same shape. The nested-scroll interop connection lets the card take part in
 * scrolling inside a View-based scrolling parent.
 */
package cn.com.nortavo.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import cn.com.nortavo.R

/**
 * The border and the surface both use RoundedCornerShape(8.dp), so the outline follows the clipped
 * corners.
 */
internal val passwordConditionCard: @Composable () -> Unit = {
    Surface(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.gray_65666b), RoundedCornerShape(8.dp)),
        color = colorResource(R.color.black_3d3c3d),
        content = passwordConditionList
    )
}
