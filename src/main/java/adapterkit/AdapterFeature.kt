package adapterkit

/** What an AppAdapter offers its screens on top of BRVAH's BaseBinderAdapter. */
interface AdapterFeature
