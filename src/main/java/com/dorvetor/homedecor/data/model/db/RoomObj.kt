/*
 * Holds one contentId, which may be null, so readers must handle null.
 */
package com.dorvetor.homedecor.data.model.db

data class RoomObj(var contentId: Int?)
