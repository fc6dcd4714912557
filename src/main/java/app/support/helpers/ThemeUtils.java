/*
 * Provides color, theme and parsing helpers: a themed color attribute is resolved from a View or
 * Context to a TypedValue, then turned into a color from its resource or its raw data. The other
 * helpers check luminance, blend an overlay color, tag a view with its ViewModelStoreOwner and
 * read a PointF from JSON. The class also logs failed settings fetches, supplies a default state
 * from the current feature flags, cancels a context's job, and validates radix, range and
 * character input. The only shared mutable state is the per-thread XYZ buffer used by the
 * luminance check.
 */
package app.support.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import java.util.concurrent.CancellationException;

import content.ContextColors;

import contexts.ExecutionContext;

import coroutines.CancellableJob;
import coroutines.EmptyState;

import flags.DefaultProvider;
import flags.FlagHolder;
import flags.FlagRegistry;

import graphics.ColorMath;

import json.JsonParseException;
import json.JsonReader;

import measurement.FeatureFlags;

import parsers.JsonPoints;
import parsers.ValueParser;

import ranges.NumberRange;

import resources.ThemeAttributes;

import tasks.Task;
import tasks.TaskCompleteListener;

import tokens.TokenNames;

import wiring.Symbol;

/**
 * A helper class for retrieving colors, themes, and ids.
 */
public class ThemeUtils implements TaskCompleteListener, DefaultProvider, ValueParser {

  public static final int[] NAME_ATTRS = { android.R.attr.name };
  public static final int[] NAME_ATTRS_ALT = new int[] {
      android.R.attr.name,
  };
  public static final int[] DEFAULT_NAV_HOST_ATTRS = { R.attr.defaultNavHost };
  public static final ThemeUtils INSTANCE = new ThemeUtils();
  public static final ThemeUtils SHARED_INSTANCE = new ThemeUtils();
  public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY", 1);
  public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN", 1);
  public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY", 1);
  public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL", 1);
  public static final Symbol SEALED = new Symbol("SEALED", 1);
  public static final EmptyState EMPTY_INACTIVE = new EmptyState(false);
  public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);

  /** Resolves a themed color attribute, given a View. */
  public static int resolveViewColor(View view, int colorId) {
    // Resolves the attribute against the view's own context, then converts the resulting
    // TypedValue to a color with resolveTypedValue.
    return resolveTypedValue(view.getContext(), ThemeAttributes.resolveOrThrow(view.getContext(), colorId, view.getClass().getCanonicalName()));
  }

  /** Returns the color of the value's resource id if it has one, otherwise the value's raw data. */
  public static int resolveTypedValue(Context context, TypedValue value) {
    int resourceId = value.resourceId;
    // A resourceId of 0 means the value holds an inline color in data rather than a reference to a
    // color resource.
    if (resourceId != 0) {
      return ContextColors.getColor(context, resourceId);
    } else {
      return value.data;
    }
  }

  /** Resolves a themed color. */
  public static int resolveAttrOr(Context context, int id, int defaultColor) {
    TypedValue value = ThemeAttributes.resolve(context, id);
    // A null TypedValue means the attribute is not present in the theme, so the caller's default
    // is used instead of throwing.
    if (value != null) {
      return resolveTypedValue(context, value);
    }
    return defaultColor;
  }

  /** Returns true if the color's luminance (Y of its CIE XYZ value) is above one half. */
  public static boolean isLightColor(int color) {
    // A color of 0 returns false without touching the buffer.
    if (color != 0) {
      // The buffer is created lazily and reused on each thread, so repeated calls allocate nothing
      // after the first.
      ThreadLocal buffer = ColorMath.XYZ_BUFFER;
      double[] xyz = (double[]) buffer.get();
      if (xyz == null) {
        xyz = new double[3];
        buffer.set(xyz);
      }
      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      // Guards against a buffer of another length that other code has stored in the shared
      // ThreadLocal.
      if (xyz.length != 3) {
        throw new IllegalArgumentException("outXyz must have a length of 3.");
      }
      double r = red / 255.0;
      // Applies sRGB linearization to each channel; a channel of 255 gives 1.0, and values below
      // 0.04045 are scaled linearly.
      r = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
      double g = green / 255.0;
      g = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
      double b = blue / 255.0;
      b = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
      xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
      xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
      xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
      // Only Y decides the result: white gives 0.2126+0.7152+0.0722 = 1.0 (true), pure green gives
      // 0.7152 (true), pure red gives 0.2126 (false).
      if (xyz[1] / 100.0 > 0.5) {
        return true;
      }
    }
    return false;
  }

  /** Helper function to set the view model store owner. */
  public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
    view.setTag(R.id.view_tree_view_model_store_owner, owner);
  }

  /**
   * Blends the current color with the overlay color based on the opacity of the overlay color.
   *
   * @param color
   *     The color to blend the overlay color with.
   * @param overlayColor
   *     The color to overlay over the normal color.
   * @param factor
   *     The factor applied to the overlay color's alpha.
   */
  public static int blendColor(int color, int overlayColor, float factor) {
    // The overlay's alpha is scaled and rounded, so alpha 200 with factor 0.5 becomes 100 before
    // compositing.
    int adjustedOverlayColor =
        ColorMath.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * factor));
    // The adjusted overlay is passed first and the base color second.
    return ColorMath.compositeColors(adjustedOverlayColor, color);
  }

  @Override
  public Object onFetchSettingsComplete(Task task) {
    // A failed fetch is only logged, and the method returns null whether the task succeeded or
    // not.
    if (!task.isSuccessful()) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
    }

    return null;
  }

  @Override
  public Object createDefaultState() {
    FlagHolder holder = FlagRegistry.holder;
    return FeatureFlags.instance.current().defaultConfig();
  }

  @Override
  public Object parsePoint(JsonReader reader, float scale) throws JsonParseException {
    int token = reader.peekToken();

    // Token codes 1 and 3 both delegate to JsonPoints.readPoint, code 7 reads an array directly,
    // and any other code throws.
    switch (token) {
      case 1 -> {
        PointF point = JsonPoints.readPoint(reader, scale);
        return point;
      }
      case 3 -> {
        PointF point = JsonPoints.readPoint(reader, scale);
        return point;
      }
      case 7 -> {
        // Array format
        PointF point = new PointF((float) reader.nextDouble() * scale,
                (float) reader.nextDouble() * scale);
        // Any array elements after the first two are skipped and ignored.
        while (reader.hasNext()) {
          reader.skipValue();
        }
        return point;
      }
      default -> throw new IllegalArgumentException(androidx.activity.result.a_2.a("Cannot convert json to point. Next token is ")
              .append(TokenNames.nameOf(token)).toString());
    }
  }

  /** Cancels the job of the given context, if it has one. */
  public static final void cancelJob(ExecutionContext context, CancellationException cause) {
    int tag = CancellableJob.tag;
    CancellableJob job = context.get(CancellableJob.Key.INSTANCE);
    // A context without a job leaves everything unchanged.
    if (job != null) {
      job.cancel(cause);
    }
  }

  public static final int checkRadix(int radix) {
    // A valid radix is returned unchanged, so the call can wrap a value inline.
    if (!new NumberRange(2, 36).contains(radix)) {
      throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new NumberRange(2, 36));
    }
    return radix;
  }

  public static int clamp(int value, int min, int max) {
    // The method expects min <= max; if min > max, the min check runs first, so clamp(5, 10, 0)
    // returns 10.
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }

  public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
    if (first == second) {
      return true;
    }
    if (!ignoreCase) {
      return false;
    }
    char upperFirst = Character.toUpperCase(first);
    char upperSecond = Character.toUpperCase(second);
    // Lowercasing the uppercased forms catches characters whose uppercase forms differ but whose
    // lowercase forms match.
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
  }

  public static final boolean isWhitespace(char c) {
    // isSpaceChar adds Unicode space separators such as the no-break space, which
    // Character.isWhitespace excludes.
    return Character.isWhitespace(c) || Character.isSpaceChar(c);
  }
}
