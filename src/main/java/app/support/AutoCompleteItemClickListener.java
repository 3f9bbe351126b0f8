/*
 * Handles a click on a row of the text view's drop-down. It finds the selected item, passes it to
 * MaterialAutoCompleteTextView.a, and forwards the click to the listener set on the text view, if
 * there is one. It then dismisses a_6 in every case.
 */
package app.support;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** @noinspection ALL*/
public class AutoCompleteItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	public final MaterialAutoCompleteTextView textView;

	public AutoCompleteItemClickListener(MaterialAutoCompleteTextView textView) {
		this.textView = textView;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		Object selectedItem;
		// A negative position carries no adapter row, so the item is read from a_6's current
		// selection instead.
		if (position < 0) {
			selectedItem = textView.a_6.getSelectedItem();
		} else {
			selectedItem = textView.getAdapter().getItem(position);
		}

		MaterialAutoCompleteTextView.a(textView, selectedItem);
		AdapterView.OnItemClickListener userOnItemClickListener = textView.getOnItemClickListener();
		if (userOnItemClickListener != null) {
			// When the view or position is missing, the view, position and id are all taken from
			// a_6's selection, so the forwarded listener gets one consistent row.
			if (view == null || position < 0) {
				view = textView.a_6.getSelectedView();
				position = textView.a_6.getSelectedItemPosition();
				id = textView.a_6.getSelectedItemId();
			}

			userOnItemClickListener.onItemClick(textView.a_6.getListView(), view, position, id);
		}

		textView.a_6.dismiss();
	}
}
