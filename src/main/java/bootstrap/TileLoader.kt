package bootstrap

import android.content.Context

/** The home screen's tile source; the tiles themselves come from FeatureRegistry. */
class TileLoader(val context: Context?)
