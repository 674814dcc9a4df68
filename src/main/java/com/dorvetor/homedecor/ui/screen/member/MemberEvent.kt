/*
 * Lists the actions the member screen can raise as singleton objects, so a handler can match them
 * exhaustively with when.
 */
package com.dorvetor.homedecor.ui.screen.member

sealed class MemberEvent {
    object HandleCloseScreen : MemberEvent()
    object HandleBuyWeek : MemberEvent()
    object HandleBuyMonth : MemberEvent()
    object HandleBuyYear : MemberEvent()
    object HandleBuy : MemberEvent()
    object HandleOpenTerm : MemberEvent()
    object HandleOpenPrivacy : MemberEvent()
    object HandleContinueWithAds : MemberEvent()
}
