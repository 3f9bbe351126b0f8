/*
 * Iterates a ReadOnlyStringList's backing list, casting each element to String, and refuses remove
 * so the list cannot change through it.
 */
package app.support;

import java.util.Iterator;

public class StringIterator implements Iterator {
	public Iterator delegate;

	public StringIterator(ReadOnlyStringList readOnlyStringList) {
		delegate = readOnlyStringList.list.iterator();
	}

	@Override
	public boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public Object next() {
		return ((String)((Object)delegate.next()));
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
