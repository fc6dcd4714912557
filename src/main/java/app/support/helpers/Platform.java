package app.support.helpers;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import checks.Intrinsics;

import coroutines.EntryAccess;

import flags.DefaultProvider;
import flags.FlagHolder;
import flags.FlagRegistry;

import handles.Releasable;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import measurement.ArgumentChecks;
import measurement.FeatureFlags;
import measurement.NameReference;
import measurement.ScriptFunction;
import measurement.ScriptObject;
import measurement.ScriptValue;

import wiring.CallbackHandler;
import wiring.Destroyable;
import wiring.ErrorReporter;
import wiring.FixedSeekTable;
import wiring.HandleReleaser;
import wiring.InitListener;
import wiring.InputSource;
import wiring.Interpreter;
import wiring.KeyFactoryProvider;
import wiring.KindToken;
import wiring.ModeToken;
import wiring.SeekTable;
import wiring.StreamSeeker;
import wiring.Symbol;
import wiring.TrackOutputSink;
import wiring.TrackSink;
import wiring.ViewDestroyer;

// Shared stub implementations of several callback interfaces, plus static helpers.
public class Platform implements ErrorReporter, KeyFactoryProvider, HandleReleaser, StreamSeeker, TrackOutputSink, ViewDestroyer, InitListener, DefaultProvider {
  public static final Platform FIRST_INSTANCE = new Platform();
  public static final Platform SECOND_INSTANCE = new Platform();
  public static final Platform THIRD_INSTANCE = new Platform();
  public static final ModeToken DEFAULT_TOKEN = new ModeToken(1);
  public static final KindToken KIND_TOKEN = new KindToken(2);
  public static final Symbol NO_DECISION_STATE = new Symbol("NO_DECISION", 1);

  public static volatile com.bumptech.glide.manager.b_2 cachedRequestManager = new com.bumptech.glide.manager.b_2(null);

  /* Returns the entry for the given `type` from the application of the given `context`. If the
  * application context is not an `Application`, it walks the context wrapper hierarchy until it
  * finds one, and throws an `IllegalStateException` if there is none.*/
  public static final Object getApplicationFor(
          Context context,
          Class type) {
    Intrinsics.checkNotNullParameter(context, "context");
    Context appContext = context.getApplicationContext();
    Application app;
    if (appContext instanceof Application) {
      app = (Application) appContext;
    } else {
      Context ctx = appContext;
      while (true) {
        // Each step unwraps one ContextWrapper, starting from the application context itself.
        // Reaching anything that is not a wrapper, including a null base context, throws.
        if (ctx instanceof ContextWrapper) {
          Context baseContext = ((ContextWrapper) ctx).getBaseContext();
          ctx = baseContext;
          if (baseContext instanceof Application) {
            app = (Application)baseContext;
            break;
          }
        } else {
          throw new IllegalStateException("Could not find an Application in the given context: " + appContext);
        }
      }
    }

    return EntryAccess.lookup(app, type);
  }

  /* Calls the function named by `target` on `scope` with the given arguments. If `scope` has no
  * such member, only `hasOwnProperty` is supported; anything else throws an
  * `IllegalArgumentException`.*/
  public static ScriptValue evaluateFunctionCall(ScriptObject scope, ScriptValue target, Interpreter interpreter, List args) {
    NameReference reference = (NameReference) target;
    ScriptValue result;
    // An existing member with this name wins over the built-in hasOwnProperty, so a scope can
    // shadow it. target must be a NameReference and args an ArrayList, or the casts fail.
    if (scope.has(reference.name)) {
      ScriptValue member = scope.get(reference.name);
      if (member instanceof ScriptFunction) {// if the member is a function
        result = ((ScriptFunction) member).call(interpreter, args);// call the function
      } else {
        throw new IllegalArgumentException(String.format("%s is not a function", reference.name));
      }
    } else if ("hasOwnProperty".equals(reference.name)) {// if the function is the hasOwnProperty function
      // The single argument is evaluated first, and its string form is the property name looked
      // up.
      ArgumentChecks.requireCount("hasOwnProperty", 1, args);// check that there is exactly one argument
      if (scope.has(interpreter.evaluate((ScriptValue) ((ArrayList) args).get(0)).asString())) {// return whether the property exists
        result = ScriptValue.TRUE;
      } else {
        result = ScriptValue.FALSE;
      }
    } else {
      throw new IllegalArgumentException(String.format("Object has no function %s", reference.name));
    }
    return result;
  }

  // The argument is ignored.
  public Platform(Object o) {
  }

  /**
   * 根据算法名称获取 KeyFactory；provider 为 null 时使用默认提供者
   *
   * @param algorithm 算法名称
   * @param provider 提供者，可为 null
   * @return KeyFactory 实例
   * @throws NoSuchAlgorithmException
   */
  @Override
  public Object getKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
  }

  public static byte[] toUtf8Bytes(byte currentByte) {
    int unsignedByte = currentByte & 255;
    // Values below 128 are returned unchanged, since ASCII bytes are already valid UTF-8.
    if (unsignedByte >= 128) {
      try {
        // bytes that cp1252 leaves undefined become a space
        if (unsignedByte != 129 &&
                unsignedByte != 141 &&
                unsignedByte != 143 &&
                unsignedByte != 144 &&
                unsignedByte != 157) {
          // One byte is decoded as cp1252 and re-encoded. For example, 0xE9 becomes é, the two
          // UTF-8 bytes 0xC3 0xA9.
          return new String(new byte[] { currentByte }, "cp1252").getBytes("UTF-8");
        }
        return new byte[] { 32 };
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
      }
    }
    // If either charset is unavailable, the original byte is returned as it is.
    return new byte[] { currentByte };
  }

  public static int getEnumNumber(int value) {
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    // 1 is rejected. Other values shift down by two, so 3 gives 1 and 2 gives 0.
    return value - 2;
  }

  // Maps 0..5 to 2..7 and anything else to 0.
  public static int mapOrdinal(int ordinal) {
    switch (ordinal) {
      case 0:
        return 2;
      case 1:
        return 3;
      case 2:
        return 4;
      case 3:
        return 5;
      case 4:
        return 6;
      case 5:
        return 7;
      default:
        return 0;
    }
  }

  @Override
  public void logError(Throwable e, String message) {}

  @Override
  public void initializeWith(boolean isDebuggable, Context context, CallbackHandler handler) {}

  @Override
  public void onSetDuration(long duration) {}

  @Override
  public void onNonFatalError(Throwable e, String message, float value) {}

  /**
   * Always -1, whatever the input.
   */
  @Override
  public long getDurationOrDefault(InputSource input) {
    return -1L;
  }

  @Override
  public void recordException(Throwable e) {}

  /**
   * These three members throw on every call, so callers must not reach them through this class.
   */
  @Override
  public void unsupportedOperation() { throw new UnsupportedOperationException(); }
  @Override
  public void setClock(SeekTable clock) { throw new UnsupportedOperationException(); }
  @Override
  public TrackSink createSpan(int c, int p) { throw new UnsupportedOperationException(); }

  @Override
  public Object createDefaultState() {
    FlagHolder holder = FlagRegistry.holder;
    return FeatureFlags.instance.current().defaultSettings();
  }

  @Override
  public SeekTable createDefaultClock() {
    return new FixedSeekTable(-9223372036854775807L, 0L);
  }

  /**
   * The handle must be a Releasable, or the cast throws ClassCastException.
   */
  @Override
  public void releaseHandle(Object handle) {
    ((Releasable) handle).release();
  }

  /**
   * The view must implement Destroyable, or the cast throws ClassCastException.
   */
  @Override
  public void destroyView(Object view)
  {
    ((Destroyable) view).destroy();
  }

  public Platform(){}
}
