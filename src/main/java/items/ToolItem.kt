package items

/** One tile of version B's home tool grid: its title (a string resource's text) and icon. */
data class ToolItem(@JvmField val title: String, @JvmField val icon: Int)
