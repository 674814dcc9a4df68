/*
 * Joins the preference and API contracts into one type, so callers can depend on a single
 * interface.
 */
package com.dorvetor.homedecor.data

import com.dorvetor.homedecor.data.local.datastore.PreferencesHelper
import com.dorvetor.homedecor.data.remote.ApiHelper

interface DataManager : PreferencesHelper, ApiHelper
