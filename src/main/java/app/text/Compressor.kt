package app.text

/** What fillWaves writes its wave text into. */
interface Compressor {
    var waves: String
}
