package privacypolicy

import android.content.Context
import viewmodel.ModViewModel

/** Privacy policy screen: the text is in the layout; closing is the base's. */
class PrivacyPolicyViewModel(context: Context) : ModViewModel(context)
