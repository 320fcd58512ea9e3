/*
 * Static helpers that forward array copying, filling, joining, searching, sorting and appending to
 * the standard library's array extension classes. Some fix arguments, such as a range start of 0.
 * The $default forms pass Kotlin's default-argument mask: when bit i is set, the i-th parameter
 * after the array takes its default value and whatever is passed in that slot is ignored.
 */
package kotlin.collections;

import java.util.Comparator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.Symbol;

/**
 * Facade delegating to the array extensions of the standard library.
 */
public final class ArraysKt extends ArraysKt___ArraysKt {
    public static void copyInto_2(char[] source, char[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyInto$default(byte[] source, byte[] destination, int startIndex, int endIndex, int mask) {
        // The caller's mask decides which of startIndex and endIndex apply. With bits 2 and 3
        // clear, source range [startIndex, endIndex) is copied to the start of destination.
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, startIndex, endIndex, mask, null);
    }

    public static void fill$default(float[] array) {
        // Mask 6 defaults fromIndex and toIndex, so the whole array is filled with 0.0.
        ArraysKt___ArraysJvmKt.fill$default(array, 0.0F, 0, 0, 6, null);
    }

    public static String joinToString$default(byte[] array) {
        // Mask 56 sets bits 3, 4 and 5, defaulting limit, truncated and transform. For bytes 1 and
        // 2 the result is [1, 2].
        return ArraysKt___ArraysKt.joinToString$default(array, ", ", "[", "]", 0, null, null, 56, null);
    }

    public static void copyInto_3(float[] source, float[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyInto$default(int[] source, int[] destination, int destinationOffset, int endIndex,
            int mask) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, endIndex, mask, null);
    }

    public static void fill$default(int[] array, int value) {
        ArraysKt___ArraysJvmKt.fill$default(array, value, 0, 0, 6, null);
    }

    public static String joinToString$default(Object[] array, String separator, String prefix, String postfix,
            Function1 transform, int mask) {
        return ArraysKt___ArraysKt.joinToString$default(array, separator, prefix, postfix, 0, null, transform, mask,
                null);
    }

    public static void copyInto_4(int[] source, int[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static float[] copyInto$default(int endIndex, float[] source, float[] destination, int mask) {
        // Both destination offset and start index are passed as 0. The mask still decides whether
        // endIndex or the array size ends the range, and the destination array is returned.
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, 0, endIndex, mask, null);
    }

    public static void fill$default(long[] array) {
        ArraysKt___ArraysJvmKt.fill$default(array, -9187201950435737472L, 0, 0, 6, null);
    }

    public static void copyInto_5(long[] source, long[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyInto$default(Object[] source, Object[] destination, int destinationOffset,
            int endIndex, int mask) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, endIndex, mask,
                null);
    }

    public static void fill$default(Object[] array, Symbol value) {
        ArraysKt___ArraysJvmKt.fill$default(array, value, 0, 0, 6, null);
    }

    public static void copyInto_6(short[] source, short[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * The private constructor keeps the facade static-only.
     */
    private ArraysKt() {}

    public static int binarySearch$default(float[] array, float element) {
        return ArraysKt___ArraysJvmKt.binarySearch$default(array, element, 0, 0, 6, null);
    }

    /**
     * Mask 50 defaults the separator, limit and truncated, so items are appended as <a, b> with
     * the given transform applied to each.
     */
    public static void joinTo$default(Object[] array, StringBuilder builder, Function1 transform) {
        ArraysKt___ArraysKt.joinTo$default(array, builder, null, "<", ">", 0, null, transform, 50, null);
    }

    public static Object[] plus(Set element, Object[] array) {
        // The cast to Object selects the single-element overload, so the set is appended as one
        // entry rather than having its members appended.
        return ArraysKt___ArraysJvmKt.plus(array, (Object) element);
    }

    public static void sort(int[] array, int toIndex) {
        // Sorts only indices 0 up to toIndex, exclusive; later elements stay in place.
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortDescending(int[] array, int toIndex) {
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }

    public static void sortWith(Comparator comparator, int toIndex, Object[] array) {
        ArraysKt___ArraysJvmKt.sortWith(array, comparator, 0, toIndex);
    }
}
