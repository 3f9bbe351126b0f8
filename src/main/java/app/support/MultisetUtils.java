/*
 * Static helpers for Guava multisets: a spliterator and two iteration helpers. forEachElement
 * repeats each element as many times as its count, and forEachEntry passes the element and its
 * count once per entry.
 */
package app.support;

import com.google.common.base.Preconditions;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public abstract class MultisetUtils {
  public static Spliterator spliterator(Multiset multiset) {
    return Multisets.spliteratorImpl(multiset);
  }

  public static void forEachEntry(Multiset multiset, ObjIntConsumer obj) {
    // The callback is checked before iterating, so a null callback fails even on an empty
    // multiset.
    Preconditions.checkNotNull(obj);
    multiset.entrySet().forEach(new com.google.common.collect.r(obj,3));
  }

  public static void forEachElement(Multiset multiset, Consumer consumer) {
    Preconditions.checkNotNull(consumer);
    multiset.entrySet().forEach(new com.google.common.collect.c0(consumer,1));
  }

  public static void acceptEach(Consumer consumer, Multiset.Entry entry) {
    Object element = entry.getElement();
    int count = entry.getCount();
    // An entry with count 3 calls accept three times with the same element; count 0 never calls
    // it.
    for(int i = 0; i < count; ++i) {
      consumer.accept(element);
    }
  }

  public static void acceptEntry(ObjIntConsumer objIntConsumer, Multiset.Entry entry) {
    objIntConsumer.accept(entry.getElement(), entry.getCount());
  }
}
