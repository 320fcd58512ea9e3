/*
 * Static helpers that forward collection operations to the standard library's collection extension
 * classes. Some fix arguments, such as a start index of 0, a drop count of 1 or a window size of
 * 2. The $default forms pass Kotlin's default-argument mask: when bit i is set, the i-th parameter
 * after the receiver takes its default and the value passed there is ignored.
 */
package kotlin.collections;

import androidx.navigation.NavBackStackEntry;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import kotlinx.datetime.internal.format.parser.StringSetParserOperation$special$$inlined$binarySearchBy$default$1;

/**
 * Facade delegating to the collection extensions of the standard library.
 */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    public static void addAll_2(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static int binarySearch$default(List list, Comparable element) {
        // Mask 6 defaults fromIndex and toIndex, so the whole list is searched. The list must be
        // sorted ascending, and a miss returns minus the insertion point minus one.
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, 0, 0, 6, null);
    }

    public static void removeAll_2(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.removeAll(collection, elements);
    }

    public static void addAll_3(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static int binarySearch$default(List list, Function1 comparison) {
        // Mask 3 defaults both range bounds. The comparison must return zero for the sought
        // element, negative values for elements before it and positive values for elements after
        // it.
        return CollectionsKt__CollectionsKt.binarySearch$default(list, 0, 0, comparison, 3, null);
    }

    public static void removeAll_3(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.removeAll(collection, elements);
    }

    public static void addAll_4(Collection collection, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void removeAll_4(Collection collection, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.removeAll(collection, elements);
    }

    public static void removeAll_5(List list, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(list, predicate);
    }

    private CollectionsKt() {}

    public static boolean all(Collection collection, Function1 predicate) {
        return CollectionsKt___CollectionsKt.all(collection, predicate);
    }

    public static List asReversedMutable(ArrayList list) {
        // Returns a reversed view backed by the list, so writes through it change the original.
        return CollectionsKt__ReversedViewsKt.asReversedMutable(list);
    }

    public static int binarySearch(List list, int toIndex,
            StringSetParserOperation$special$$inlined$binarySearchBy$default$1 comparison) {
        // Searches only indices 0 up to toIndex, exclusive.
        return CollectionsKt__CollectionsKt.binarySearch(list, 0, toIndex, comparison);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        // Yields the size when the iterable is a Collection and 10 otherwise, as a capacity
        // estimate.
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10);
    }

    public static List dropLast(List list) {
        // Drops one element from the end; an empty list gives an empty list.
        return CollectionsKt___CollectionsKt.dropLast(list, 1);
    }

    public static int indexOf(Iterable iterable, NavBackStackEntry element) {
        return CollectionsKt___CollectionsKt.indexOf(iterable, element);
    }

    public static Appendable joinTo$default(Iterable iterable, Appendable buffer, String separator, String prefix,
            String postfix, Function1 transform, int mask) {
        return CollectionsKt___CollectionsKt.joinTo$default(iterable, buffer, separator, prefix, postfix, 0, null,
                transform, mask, null);
    }

    public static String joinToString$default(Iterable iterable, String separator, String prefix, String postfix,
            Function1 transform, int mask) {
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, 0, null,
                transform, mask, null);
    }

    public static List map(Collection collection, Function1 transform) {
        return CollectionsKt___CollectionsKt.map(collection, transform);
    }

    public static Comparable minOrNull(ArrayList list) {
        // Returns null for an empty list, otherwise the smallest element by natural order.
        return CollectionsKt___CollectionsKt.minOrNull_3(list);
    }

    public static void retainAll_2(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.retainAll(collection, elements);
    }

    public static List shuffled(Iterable iterable, SecureRandom random) {
        // Returns a new shuffled list and leaves the receiver unchanged.
        return CollectionsKt__CollectionsJVMKt.shuffled(iterable, random);
    }

    public static float[] toFloatArray(List list) {
        return CollectionsKt___CollectionsKt.toFloatArray(list);
    }

    public static long[] toLongArray(List list) {
        return CollectionsKt___CollectionsKt.toLongArray(list);
    }

    public static void windowed$default(TreeSet set, Function1 transform) {
        // Windows of size 2, with step 1 and no partial windows, pass each neighbouring pair in
        // the set's order to transform. For 1, 2, 3 it receives [1, 2] and then [2, 3].
        CollectionsKt___CollectionsKt.windowed$default(set, 2, 0, false, transform, 6, null);
    }
}
