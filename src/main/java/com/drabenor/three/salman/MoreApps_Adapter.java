/*
 * Supplies one square image cell per app id to a grid, loading each cell's picture from the URL at
 * the same index. The id list sets the count and the items, while the URL list feeds the images,
 * so both lists must line up index by index.
 */
package com.drabenor.three.salman;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Grid cells of the more-apps list: one logo per app id, loaded from its URL.
 */
public class MoreApps_Adapter extends BaseAdapter {

	Context context;
	ArrayList<String> ids;
	ArrayList<String> imageUrls;

	public MoreApps_Adapter(Context context, ArrayList<String> ids, ArrayList<String> imageUrls) {
		this.context = context;
		this.ids = ids;
		this.imageUrls = imageUrls;
		// The image loader is one shared instance for the process, so it is set up once with the
		// application context and later adapters skip this.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	@Override
	public int getCount() {
		return ids.size();
	}

	@Override
	public Object getItem(int position) {
		return ids.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
		}
		ImageLoader.getInstance().displayImage(imageUrls.get(position), imageView);
		return imageView;
	}
}
