/*
 * Kotlin-facing session contract with a listener, an active flag, connect/disconnect and a debug
 * switch. DefaultImpls holds the static bridges used when callers omit default arguments.
 */
package torvaza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import Strings.StringDecoder;

public interface Session {
  void setListener(@Nullable Function1<? super Session, Unit> listener);

  void setActive(boolean active);

  void connect();

  void disconnect();

  void setDebug(boolean debug);

  // Bridges for Kotlin default arguments
  final class DefaultImpls {
    /**
     * Bit 0 of mask set means the caller omitted active, so false is passed; a non-null handler is
     * rejected.
     */
    public static void setActive$default(Session session, boolean active, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
      }
      session.setActive((mask & 1) != 0 ? false : active);
    }

    /**
     * Same rule for the listener: an omitted argument becomes null.
     */
    public static void setListener$default(Session session, Function1 listener, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      session.setListener((mask & 1) != 0 ? null : listener);
    }
  }
}
