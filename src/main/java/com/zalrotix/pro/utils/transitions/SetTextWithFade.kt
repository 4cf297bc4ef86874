package com.zalrotix.pro.utils.transitions

import javax.inject.Inject

/** Injected into the intro page (FirstFragment); no member of it is called. */
class SetTextWithFade @Inject constructor()
