/*
 * Lists Brand entries in a RecyclerView with a section label above the first brand of each run
 * that shares the same uppercase pinyin initial, and forwards a click on a row to
 * SelectFragment.addFragment. The mutator methods change the backing list and then refresh the
 * whole list with notifyDataSetChanged.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetro.remote.entity.Brand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ContactsViewHolder> {

	private List<Brand> contacts;
	SelectFragment mFragment;

	public BrandAdapter(List<Brand> contacts, SelectFragment selectFragment) {
		// A null list becomes an empty one, so getItemCount is 0 and the mutators have a list to
		// work on.
		this.contacts = (contacts == null ? new ArrayList<Brand>() : contacts);
		this.mFragment = selectFragment;
	}

	public class ContactsViewHolder extends RecyclerView.ViewHolder {

		LinearLayout brand_ll;
		TextView title,brand;

		ContactsViewHolder(View view) {
			super(view);
			brand_ll = (LinearLayout) view.findViewById(R.id.brand_ll);
			title = (TextView) view.findViewById(R.id.title);
			brand = (TextView) view.findViewById(R.id.brand);
		}
	}

	@Override
	public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ir_brand_new, parent, false);
		return new ContactsViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ContactsViewHolder holder, int position) {
		final Brand contact = contacts.get(position);
		// The section key is the uppercase first pinyin character, so a and A fall into one
		// section.
		String index = String.valueOf(contact.getPinyin().charAt(0)).toUpperCase();
		// Later rows show the label only when their key differs from the previous row's and is a
		// letter; for example, aux then bosch labels the second row B, while a digit initial stays
		// unlabelled. The first row is always labelled, with # for a non-letter.
		if (position != 0) {
			String index_last = String.valueOf(contacts.get(position - 1).getPinyin().charAt(0)).toUpperCase();
			if (!index_last.equals(index)) {
				if (isLetter(contact.getPinyin().charAt(0))) {
					holder.title.setVisibility(View.VISIBLE);
					holder.title.setText(String.valueOf(index).toUpperCase());
				} else {
					holder.title.setText("#");
					holder.title.setVisibility(View.GONE);
				}
			} else {
				holder.title.setVisibility(View.GONE);
			}
		} else {
			holder.title.setVisibility(View.VISIBLE);
			if (isLetter(contact.getPinyin().charAt(0))) {
				holder.title.setText(String.valueOf(index).toUpperCase());
			} else {
				holder.title.setText("#");
			}
		}

		// The Chinese name is preferred; an empty or null one falls back to the English name.
		if(TextUtils.isEmpty(contact.getBrand_cn())){
			holder.brand.setText(contact.getBrand_en());
		}else{
			holder.brand.setText(contact.getBrand_cn());
		}
		holder.brand_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFragment.addFragment(contact);
			}
		});
	}

	@Override
	public int getItemCount() {
		return contacts.size();
	}

	private boolean isLetter(char c) {
		// Only ASCII letters count; any other character is treated as a non-letter.
		return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z';
	}

	public void replaceAll(List<Brand> ts) {
		handle(ts, false);
	}

	public void clear() {
		contacts.clear();
		notifyDataSetChanged();
	}

	public void add(Brand t) {
		if (t != null) {
			contacts.add(t);
			notifyDataSetChanged();
		}
	}

	public void remove(Brand t) {
		if (t != null) {
			contacts.remove(t);
			notifyDataSetChanged();
		}
	}

	public void remove(int positon) {
		contacts.remove(positon);
		notifyDataSetChanged();
	}

	public void replacePosition(int positon, Brand t) {
		contacts.remove(positon);
		contacts.add(positon, t);
		notifyDataSetChanged();
	}

	private void handle(List<Brand> ts, boolean isMore) {
		// replaceAll clears first, so a null or empty list leaves the adapter empty; addAll keeps
		// existing entries and ignores null or empty input.
		if (!isMore) {
			this.contacts.clear();
		}
		if (ts != null && ts.size() > 0) {
			this.contacts.addAll(ts);
		}
		notifyDataSetChanged();
	}

	public void addAll(List<Brand> ts) {
		handle(ts, true);
	}
}
