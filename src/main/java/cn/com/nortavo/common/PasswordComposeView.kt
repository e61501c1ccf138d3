/*
 * Shows a password-rule checklist inside a ComposeView, with three rules: no whitespace, a length
 * of 6 to 20, and a letter-and-digit mix with no symbols. Each rule is drawn as an icon and a
 * label that turn white when the rule is met and gray when it is not. updateContent reads the
 * EditText text and resets the ComposeView content. That content runs checkBeforeUpdateView, which
 * fills a three-entry state list through checkState and passes it to PasswordComposeView.
 * setupContent instead shows the default checklist with every rule unmet. The same index picks a
 * rule's label from passConds and its position in checkState, so the two orders must match.
 */
package cn.com.nortavo.common

import android.widget.EditText
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cn.com.nortavo.R
import cn.com.nortavo.page.common.fm.login.ui.theme.Star_AndroidTheme
import cn.com.nortavo.page.common.fm.login.ui.theme.typography
import cn.com.nortavo.util.RegexUtil

// 颜色状态
var colorState = false

// 定义列表内容
val passConds = listOf(
    R.string.no_spaces_allowed,
    R.string.the_length_should_be_between_6_20_characters,
    R.string.title_two_up_two_down_no_symbol_a_num)
/**
 * 自定义命名规则：
 1、不允许有空格；
2、长度应在6~20个字符之间；
3、由两个或两个以上大写字母，两个或两个以上小写字母和阿拉伯数字组成，不能有任何符号。
 *
 * @param position 0 ，1， 2
 * @param input 输入内容
 * @return true or  false
 */
fun checkState(position :Int ,input: String): Boolean {
    // flag starts true, so any position other than 0, 1 or 2 falls through to the else branch and
    // reports the rule as met.
    var flag= true
    when(position){
        0 ->{
            if (RegexUtil.hasWhiteSpace(input)){
                flag = false
            }
        }
        1->{
            // Both bounds are inclusive: a 5-character input fails, while 6 and 20 characters pass
            // and 21 fails.
            if ( 6> input.length || input.length>20 ){
                flag = false
            }
        }
        2->{
            // The rule passes only when RegexUtil confirms the required case-and-digit mix and
            // also finds no symbol or special character.
            if (!RegexUtil.hasAtLeast2Upcase2LowCaseandnum(input) || RegexUtil.hasAnySymbolOrSpecialCharacter(input)){
                flag = false
            }
        }
        else -> {}
    }
    return flag
}

@Composable
fun checkBeforeUpdateView(input : String ){
    // remember keeps one list instance across recompositions at this call site. Every entry is
    // overwritten below before it is drawn, so the initial true values never appear.
    var list = remember { mutableStateListOf(true,true,true) }
    // Empty input marks all three rules unmet without calling checkState, so an empty field never
    // shows a tick.
    if (input.isEmpty()){
        for (it in 0 until 3) {
            list[it] = false
        }
    }else{
        list[0] = checkState(0 , input)
        list[1] = checkState(1, input)
        list[2] = checkState(2, input)
    }
    PasswordComposeView(list)
}

fun updateColor(newState: Boolean) {
    // 更新颜色状态
    colorState = newState
}
fun updateContent(composeView: ComposeView,etPwd: EditText) {
    // setContent replaces the previous composition. The text is read once here, so the checklist
    // reflects the field only as of this call and refreshes only when this function runs again.
    composeView.setContent {
        Star_AndroidTheme {
            checkBeforeUpdateView(etPwd.text.toString())
        }
    }
}
fun setupContent(composeView : ComposeView) {
    // Sets colorState before showing the default checklist in which every rule is unmet.
    updateColor(true)
    composeView.setContent {
        PasswordComposeView()
    }
}
@Preview
@Composable
fun PasswordComposeView(list : SnapshotStateList<Boolean> = mutableStateListOf(false,false,false) ) {
    Star_AndroidTheme {
        val modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .heightIn(min = 150.dp)
            .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
        // ComposeView 的内容
        Surface(
            modifier = modifier
            ,
            shape = RoundedCornerShape(8.dp),
            color = colorResource(R.color.black_3d3c3d)
        )  {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 动态生成条件文本
                for (index in passConds.indices) {
                        // list must hold at least passConds.size (3) entries, or list[index]
                        // throws an IndexOutOfBoundsException.
                        TextWithDrawableLeft(
                            text = stringResource(passConds[index]),
                            crossState = list[index]
                        )
                }
            }

        }
    }

}


@Composable
fun TextWithDrawableLeft(
    text: String,
    crossState : Boolean
) {
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // true selects the white tick and, further down, white text; false selects the gray tick
        // and gray text.
        val painter = if (crossState) {
            painterResource(id = R.drawable.ic_tick_white)
        } else {
            painterResource(id = R.drawable.ic_gray_tick)
        }
        // align(Alignment.Top) overrides the row's vertical centering for the icon only, and
        // together with the 2dp top padding it keeps the 8dp icon level with the top of the text.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp, end = 8.dp) // 与文字的间距
                .width(8.dp)
                .height(8.dp).align(Alignment.Top),
            contentScale = ContentScale.FillBounds
        )
        // Text
        val color = if (crossState) {
            colorResource(R.color.white)
        } else {
            colorResource(R.color.gray_93959a)
        }


        Text(
            text = text,
            color = color,
            style = typography.titleLarge
        )
    }
}


@Preview(showBackground = false)
@Composable
fun GreetingPreview() {
    Star_AndroidTheme() {
        PasswordComposeView()
    }
}
