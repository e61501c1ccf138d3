/*
 * Model for the fifth step; it adds nothing to BaseModel.
 */
package cn.com.nortavo.page.common.fm.openAccountFifth

class OpenAccountFifthModel : OpenAccountFifthContract.Model {
}
