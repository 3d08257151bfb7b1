package com.didi.sdk.business.core.home

import androidx.fragment.app.Fragment

/** The home page of the business SDK. */
class HHHomeFragment : Fragment()
