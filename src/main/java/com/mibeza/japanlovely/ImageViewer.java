/*
 * Shows 78 bundled pictures one at a time next to an ad banner. The previous and next buttons step
 * a shared index, Var.ps, and the menu makes the shown picture the wallpaper, opens an about box
 * or asks to quit. onCreate sets Var.max from the table's length. The button listeners and the
 * wallpaper action all read imgs[Var.ps], so Var.ps must stay within 0 to imgs.length - 1. The
 * index lives in Var, not in the activity, so a new instance of this screen starts at the picture
 * last shown.
 */
package com.mibeza.japanlovely;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.guohead.sdk.GuoheAdManager;

import java.io.IOException;

/**
 * The wallpaper screen: shows a0 ... a77 one at a time, Var.ps being the one shown.
 */
public class ImageViewer extends PubActivity {
	/**
	 * Item ids compared in onOptionsItemSelected; the order arguments 0, 1 and 2 given in
	 * onCreateOptionsMenu list the items in this order.
	 */
	static final int MENU_WALLPAPER = 1, MENU_ABOUT = 2, MENU_EXIT = 3;
	/**
	 * An entry's position is its picture number: index n holds drawable an, so Var.ps = 5 shows
	 * a5, and the 78 entries give indexes 0 to 77.
	 */
	static final int[] imgs = {
		R.drawable.a0, R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5,
		R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11,
		R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17,
		R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21, R.drawable.a22, R.drawable.a23,
		R.drawable.a24, R.drawable.a25, R.drawable.a26, R.drawable.a27, R.drawable.a28, R.drawable.a29,
		R.drawable.a30, R.drawable.a31, R.drawable.a32, R.drawable.a33, R.drawable.a34, R.drawable.a35,
		R.drawable.a36, R.drawable.a37, R.drawable.a38, R.drawable.a39, R.drawable.a40, R.drawable.a41,
		R.drawable.a42, R.drawable.a43, R.drawable.a44, R.drawable.a45, R.drawable.a46, R.drawable.a47,
		R.drawable.a48, R.drawable.a49, R.drawable.a50, R.drawable.a51, R.drawable.a52, R.drawable.a53,
		R.drawable.a54, R.drawable.a55, R.drawable.a56, R.drawable.a57, R.drawable.a58, R.drawable.a59,
		R.drawable.a60, R.drawable.a61, R.drawable.a62, R.drawable.a63, R.drawable.a64, R.drawable.a65,
		R.drawable.a66, R.drawable.a67, R.drawable.a68, R.drawable.a69, R.drawable.a70, R.drawable.a71,
		R.drawable.a72, R.drawable.a73, R.drawable.a74, R.drawable.a75, R.drawable.a76, R.drawable.a77
	};
	ImageView imgView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initguohe();
		((LinearLayout) findViewById(R.id.adLayout)).addView(ad);
		// Upper bound for the next button: with 78 entries Var.max is 78, and the last reachable
		// index is 77.
		Var.max = imgs.length;
		imgView = findViewById(R.id.imgView);
		// Shows the picture at the saved index, so a reopened screen continues where browsing
		// stopped; an index outside 0..77 would throw ArrayIndexOutOfBoundsException here.
		imgView.setImageResource(imgs[Var.ps]);
		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// At the last picture only a toast is shown and the index stays put: with Var.ps =
				// 77 and Var.max = 78, the test 77 >= 77 holds.
				if (Var.ps >= Var.max - 1)
				{
					Show(getRs(R.string.at_last));
					return;
				}
				// Pre-increment moves the index before it is read, so from 0 this shows a1.
				imgView.setImageResource(imgs[++Var.ps]);
			}
		});
		findViewById(R.id.igbPre).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Mirrors the next button: at index 0 a toast replaces the move, which keeps the
				// index from going negative.
				if (Var.ps <= 0)
				{
					Show(getRs(R.string.at_first));
					return;
				}
				imgView.setImageResource(imgs[--Var.ps]);
			}
		});
	}

	public void initguohe() {
		GuoheAdManager.init("GUOHE_APP_KEY");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_WALLPAPER, 0, R.string.setWallpaper);
		menu.add(0, MENU_ABOUT, 1, R.string.about);
		menu.add(0, MENU_EXIT, 2, R.string.exit);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId())
		{
		case MENU_WALLPAPER:
			try
			{
				// Uses the same index as the screen, so the wallpaper is always the picture being
				// shown; if writing it fails, the user sees the exception text instead of the
				// success message.
				WallpaperManager.getInstance(this).setResource(imgs[Var.ps]);
				Show(getRs(R.string.confirm_cussess));
			}
			catch (IOException e)
			{
				Show(e.toString());
			}
			return true;
		case MENU_ABOUT:
			new AlertDialog.Builder(this)
				.setTitle(R.string.about)
				.setMessage(R.string.app_name)
				.setPositiveButton(R.string.confirm, null)
				.show();
			return true;
		case MENU_EXIT:
			showDialog(this);
			return true;
		}
		// Ids other than the three above go to the parent's handling.
		return super.onOptionsItemSelected(item);
	}
}
