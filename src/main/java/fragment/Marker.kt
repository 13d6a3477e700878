package fragment

/** Marks an activity or fragment that the Marker extensions (fragment manager, start for result) work on. */
interface Marker
