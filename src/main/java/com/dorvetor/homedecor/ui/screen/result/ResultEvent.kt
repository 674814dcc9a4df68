/*
 * Lists the result screen's one-shot events: a render starting, succeeding or failing, plus save,
 * share, back and upgrade-premium requests.
 */
package com.dorvetor.homedecor.ui.screen.result

sealed class ResultEvent {

    object HandleRenderNewIdea : ResultEvent()

    object HandleRenderNewIdeaSuccess : ResultEvent()

    object HandleRenderNewIdeaFailed : ResultEvent()

    object HandleSaveImage : ResultEvent()

    object HandleShareImage : ResultEvent()

    object HandleGoBack : ResultEvent()

    object HandleGoUpgradePremium : ResultEvent()

}
