package config

object AdConfigProvider {
    val config = Config()

    class Config {
        var baseUrl: String = "http://127.0.0.1:8866/"
    }
}
