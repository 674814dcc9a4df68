/*
 * Pairs an imageId with a contentId, and either one may be null.
 */
package com.dorvetor.homedecor.data.model.db

data class StyleObj(var imageId: Int?, var contentId: Int?)
