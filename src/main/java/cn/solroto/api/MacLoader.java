/*
 * Exposes two native string methods through one shared instance; the native library loads once at
 * class initialization, and any load failure is silently swallowed.
 */
package cn.solroto.api;

import androidx.annotation.Keep;

import Strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

@Keep
public final class MacLoader {
  @NotNull
  public final native String getMac();

  @NotNull
  public final native String getSign();

  @NotNull
  public static final MacLoader INSTANCE = new MacLoader();

  private MacLoader() {
  }

  static {
    try {
      System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
    } catch (Throwable e) {
    }
  }
}
