package app.support.helpers;

import android.database.Cursor;
import android.view.View;

import checks.Intrinsics;

import app.xmp.XmpCloneable;
import app.xmp.XmpException;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;

import metadata.XmpMetaImpl;

import views.ViewAttachListener;

import measurement.CachingSource;
import measurement.FeatureFlags;
import measurement.SerializableCachingSource;
import measurement.ValueSource;

import flags.DefaultProvider;
import flags.FlagHolder;
import flags.FlagRegistry;

import platform.PlatformSupport;

public class CoreUtils implements ViewAttachListener, DefaultProvider {
  public static final int[] EMPTY_INTS = new int[0];
  public static final long[] EMPTY_LONGS = new long[0];
  public static final Object[] EMPTY_OBJECTS = new Object[0];
  public static final CoreUtils INSTANCE = new CoreUtils();

  @Override
  public Object createDefaultState() {
    FlagHolder holder = FlagRegistry.holder;
    return FeatureFlags.instance.current().defaultState();
  }

  /**
   * 将异常<code>addException</code>汇总到原始异常<code>fromException</code>的Suppressed中
   *
   * 如果<code>fromException</code>和<code>addException</code>是同一个对象
   * 则不做任何处理
   *
   * @param fromException 异常<code>addException</code>添加的目标异常
   * @param addException 异常<code>addException</code>添加的源异常
   */
  public static final void addSuppressedSafely(
          Throwable fromException,// 用来保存记录的异常
          Throwable addException
  ) {
    Intrinsics.checkNotNullParameter(fromException, "<this>"); // 异常1
    Intrinsics.checkNotNullParameter(addException, "exception"); // 异常2

    // Throwable.addSuppressed throws IllegalArgumentException when asked to suppress an exception
    // into itself, so the same object is skipped.
    if (fromException == addException) { // 如果是相等的直接返回
      return;
    }
    // 将addException作为Suppressed异常添加到fromException中
    PlatformSupport.instance.addSuppressed(fromException, addException);
  }

  /**
   * 检查Meta是否为空且为XmpMetaImpl对象
   *
   * @param meta Meta
   * @throws XmpException 数据为空或不是XmpMetaImpl对象则抛出异常
   */
  public static void checkMetaNotNull(XmpCloneable meta) throws XmpException {
    if (meta == null) { // Meta数据为空则抛出XmpException异常
      // Both failures use the same code 4, so callers can tell them apart only by the message.
      throw new XmpException("Parameter must not be null", 4);
    } else if (!(meta instanceof XmpMetaImpl)){
      throw new XmpException("The XMPMeta-object is not compatible with this implementation", 4);
    }
  }

  /**
   * 检查属性是否为空
   *
   * @param propertyName 属性名称
   * @throws XmpException 如果属性名称为空则抛出异常
   */
  public static void checkPropertyName(String propertyName) throws XmpException {
    if (propertyName == null || propertyName.length() == 0)// 如果属性名称为空则抛出异常
      throw new XmpException("Empty property name", 4);
  }

  /**
   * 检查模式命名空间是否为空
   *
   * @param schemaNS 如果参数字符串<code>schemaNS</code>为<code>null</code>或者长度为0则抛出XmpException异常
   * @exception XmpException 参数字符串schemaNS为<code>null</code>或者长度为0
   */
  public static void checkSchemaNamespace(String schemaNS) throws XmpException {
    if (schemaNS == null || schemaNS.length() == 0)
      throw new XmpException("Empty schema namespace URI", 4);
  }

  /**
   * 二分搜索
   * 查找具有给定值的位置的索引。如果值不存在，则返回插入点取反（~插入点）
   * 前提是数组应按递增顺序排列，第一个元素的索引为0。
   * 另外这里提到了应按递增顺序排列
   * @param array 数组已按递增顺序排列，第一个元素的索引为0
   * @param size 要搜索的元素数。因此，将搜索数组的按照第一个索引到(size-1)的范围元素
   * @param value 搜索的值
   * @return 值为value的索引，如果对于任何i，array[i] == value，则返回非负值i。如果值不在array[0..size-1]中，则将返回(-(insertion point +1)）
   *        插入点被定义为第一个元素大于值的索引；或者，如果所有元素都小于value，则为大小。
   */
  public static int binarySearchInts(int[] array, int size, int value) {
    int lo = 0; // 最小索引
    int hi = size - 1; // 最大索引

    while (lo <= hi) { // 查找范围不为空时继续
      // + binds tighter than >>>, so this is (lo + hi) >>> 1. The unsigned shift keeps the
      // midpoint correct even if the sum overflows.
      int mid = lo + hi >>> 1; // 中间索引

      int midVal = array[mid]; // 中间值

      if (midVal < value) { // 如果中间值比对比的值小，将mid+1给lo，
        lo = mid + 1;
      } else {
        if (midVal <= value) { // 如果中间值等于对比的值则返回mid索引
          return mid;
        }

        hi = mid - 1; // 否则则，将mid-1给hi
      }
    }

    // A miss returns -(insertion point + 1). Searching 4 in {1, 3, 5} ends with lo = 2 and returns
    // -3. Size 0 returns -1.
    return ~lo; // 如果数组中值不在索引范围
  }

  /**
   * 二分搜索
   * 查找具有给定值的位置的索引。如果值不存在，则返回插入点取反（~插入点）
   * 前提是数组应按递增顺序排列，第一个元素的索引为0。
   * 另外这里提到了应按递增顺序排列
   * @param array 数组已按递增顺序排列，第一个元素的索引为0
   * @param size 要搜索的元素数。因此，将搜索数组的按照第一个索引到(size-1)的范围元素
   * @param value 搜索的值
   * @return 值为value的索引，如果对于任何i，array[i] == value，则返回非负值i。如果值不在array[0..size-1]中，则将返回(-(insertion point +1)）
   *        插入点被定义为第一个元素大于值的索引；或者，如果所有元素都小于value，则为大小。
   */
  public static int binarySearchLongs(long[] array, int size, long value) {
    int lo = 0; // 最小索引
    int hi = size - 1; // 最大索引

    while (lo <= hi) { // 查找范围不为空时继续
      // Same overflow-proof midpoint as the int version.
      int mid = lo + hi >>> 1; // 中间索引

      long midVal = array[mid]; // 中间值

      if (midVal < value) { // 如果中间值比对比的值小，将mid+1给lo，
        lo = mid + 1;
      } else {
        if (midVal <= value) { // 如果中间值等于对比的值则返回mid索引
          return mid;
        }

        hi = mid - 1; // 否则则，将mid-1给hi
      }
    }

    return ~lo; // 如果数组中值不在索引范围
  }

  /**
   * 关闭closeable；如果已有原始异常，关闭时产生的异常不会抛出，而是汇总到原始异常中
   *
   * @param closeable 要关闭的closeable
   * @param cause 原始异常，可为null
   */
  public static final void closeWithSuppressed(
          Closeable closeable,
          Throwable cause
  ) throws IOException {
    if (cause == null) { // 原始异常为空则关闭
      closeable.close();
    } else {
      // With a cause present, anything thrown by close, including Errors, is attached to the cause
      // instead of thrown, so the caller's original exception stays primary. Without a cause,
      // close failures propagate.
      try {
        closeable.close();// 关闭
      } catch (Throwable th) {
        addSuppressedSafely(cause, th);// 将异常汇总到原始异常中
      }
    }
  }

  /**
   * 比较两个对象是否相等
   *
   * @param a 对象，可为<code>null</code>
   * @param b 对象，可为<code>null</code>
   *
   * @return 如果<code>a == b</code>或<code>a.equals(b)</code>则返回<code>true</code>
   */
  public static boolean equalsNullable(Object a, Object b) {
    // Two nulls are equal. A null a with a non-null b is not, and b.equals is never called.
    return a == b || (a != null && a.equals(b));
  }

  /**
   * 返回指定名称列的索引。
   */
  public static int getColumnIndexOrThrow(Cursor cursor, String str) {
    int columnIndex = cursor.getColumnIndex(str);
    if (columnIndex >= 0) {
      return columnIndex;
    }
    // 如果根据列名未获取到指定列的索引，会使用反引号将列名括起来，并重新调用 getColumnIndexOrThrow() 方法获取列索引
    return cursor.getColumnIndexOrThrow('`' + str + '`');
  }

  /**
   * 将元素个数（每个元素 4 字节）向上取整到 (2^n - 12) 字节所能容纳的个数。
   */
  public static int roundUpSizeInt(int size) {
    // Size 3 is 12 bytes, and the first 2^n - 12 not below it is 20, so 5 is returned. Size 0
    // still rounds up to 4 bytes and returns 1.
    int bytes = size * 4;
    int shift = 4;
    while (true) {
      // If no candidate fits, bytes is left as it was and the size comes back unchanged.
      if (shift >= 32) {
        break;
      }
      int candidate = (1 << shift) - 12;
      if (bytes <= candidate) {
        // 取第一个不小于 bytes 的 (2^shift - 12)
        bytes = candidate;
        break;
      }
      shift++;
    }
    return bytes / 4;
  }

  /**
   * 将元素个数（每个元素 8 字节）向上取整到 (2^n - 12) 字节所能容纳的个数。
   */
  public static int roundUpSizeBytes(int size) {
    // Size 1 is 8 bytes, rounded to 20, giving 2. Size 0 rounds to 4 bytes, which divides down to
    // 0.
    int bytes = size * 8;
    int shift = 4;
    while (true) {
      if (shift >= 32) {
        break;
      }
      int candidate = (1 << shift) - 12;
      if (bytes <= candidate) {
        // 取第一个不小于 bytes 的 (2^shift - 12)
        bytes = candidate;
        break;
      }
      shift++;
    }
    return bytes / 8;
  }

  /**
   * 按是否可序列化包装 source；已经包装过的直接返回
   */
  public static ValueSource wrapSerializable(ValueSource obj) {
    // Already-wrapped sources are returned as they are, so wrapping twice adds no second layer.
    if (obj instanceof CachingSource || obj instanceof SerializableCachingSource) {
      return obj;
    }
    return obj instanceof Serializable ?
            //  SerializableCachingSource = Can serialize
            //  CachingSource = Cannot serialize
            new SerializableCachingSource(obj) : new CachingSource(obj);
  }

  /**
   * 字节大于 -65 时返回 true，即字节不在 0x80–0xBF（UTF-8 续字节）范围内
   */
  public static boolean isContinuationByte(byte b) {
    return b > -65;
  }

  @Override
  public void onViewAttached(View view) {
  }

  @Override
  public void onDetach() {
  }
}
