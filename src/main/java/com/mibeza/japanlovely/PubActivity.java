/*
 * Serves as a shared base Activity with ad, analytics and exit helpers. A static initializer posts
 * a form to fetch an ad code and sets AirAD's global parameter. Each instance then builds an AirAD
 * banner in onCreate and releases it in onDestroy. onResume adds the activity to Var.appContent
 * and onDestroy removes it, so the showDialog quit dialog can finish every listed activity before
 * ending the process. Both postUrl overloads use getHttpClient's timeouts and return the response
 * body, but they differ on failure: the form overload returns "error", the bare one returns an
 * empty string.
 */
package com.mibeza.japanlovely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.guohead.sdk.GuoheAdManager;
import com.mobclick.android.MobclickAgent;
import com.mt.airad.AirAD;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class PubActivity extends Activity {
	/**
	 * Sent as the vc_app form field when the static initializer requests the ad code.
	 */
	static String sApp="alld";
	String[] smcodeget;
	/**
	 * Stays null if onCreate never reached layoutAirAd, which is why onDestroy checks it before
	 * releasing.
	 */
	protected AirAD ad;
	/**
	 * Runs once, when the class is first loaded and before any instance exists, so the global ad
	 * parameter is set before layoutAirAd builds an AirAD.
	 */
	static
	{
		List<NameValuePair> paramsair = new ArrayList<NameValuePair>();
		paramsair.add(new BasicNameValuePair("vc_app", sApp));
		paramsair.add(new BasicNameValuePair("vc_cid", "airad"));
		String ad_codeair;
		try {
			// postUrl catches its own exceptions and returns "error" for them, so a failed lookup
			// is handled by the check below rather than by this catch.
			ad_codeair = postUrl("http://adcode.example/ad/get_ad_code.php",paramsair);
			// fall back to the built-in ad code when the server lookup fails
			if(ad_codeair.equals("error"))
			{
				ad_codeair="YOUR_AIRAD_APP_ID";
			}
			AirAD.setGlobalParameter(ad_codeair, 11.0);
			// The returned text is ignored; on failure this overload returns an empty string and
			// nothing else changes.
			postUrl("http://ad.roboo.com/adt?ac=YOUR_AC_ID");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		MobclickAgent.onError(this);
		
		
		layoutAirAd();
		
	}
	public void layoutAirAd()
	{
		// Each listener callback only changes the activity title, so the title shows which ad
		// event arrived last.
		ad = new AirAD(this, 11, 8);
		ad.setAdListener(new AirAD.AdListener(){
			
			@Override
			public void onAdBannerReceive() {
				setTitle("正常");
			}
			
			@Override
			public void onAdBannerReceiveFailed() {
				setTitle("失败");
			}
			
			@Override
			public void onAdBannerClicked() {
				setTitle("点击事");
			}
			
			@Override
			public void onMultiAdDismiss() {
				setTitle("消失事件");
			}
		});

		// WRAP_CONTENT in both directions sizes the banner to the ad's own content.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		ad.setLayoutParams(params);
		
		ad.setVisibility(100);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs on every return to the foreground, so the contains check keeps the same
		// activity from being listed twice.
		if (!Var.appContent.contains(this))
		{
			Var.appContent.add(this);
		}
		MobclickAgent.onResume(this);
	}
	
	


	@Override
	protected void onDestroy() {
		if (ad != null) {
			// ad is assigned only in layoutAirAd, and it is released before super.onDestroy runs.
			ad.destory();
		}
		// Removing here keeps showDialog from calling finish on an activity that is already
		// destroyed.
		Var.appContent.remove(this);
				
		super.onDestroy();
	}
	public void Show(String content)
	{
		Toast.makeText(this, content , Toast.LENGTH_LONG).show();
	}
	public String getRs(int iStrName)
	{
		return this.getResources().getString(iStrName);
	}
	/**
	 * Static so any Context can open it. Confirm calls GuoheAdManager.finish, then finishes every
	 * activity in Var.appContent, then ends the process. Cancel only closes the dialog.
	 */
	public static void showDialog(final Context context) 
	{
		AlertDialog dialog= new AlertDialog.Builder(context)  
        .setTitle(context.getResources().getString(R.string.quit))  
        .setMessage(context.getResources().getString(R.string.quit_confirm))  
        .setPositiveButton(context.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {  
          
            public void onClick(DialogInterface dialog, int which)
            {  
                GuoheAdManager.finish(context);
                for (Activity activity : Var.appContent)
                {	
                	activity.finish();
                }
                try
                {  
                    // System.exit follows as a second way to end the process, and any exception
                    // from either call is swallowed.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);    
                }  
                catch (Exception e) 
                { 
                	
                } 
                
            }  
        })  
        .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener(){  
  
            public void onClick(DialogInterface dialog, int which){  
            }  
        }).create();
		dialog.show();
	}
	/**
	 * Sends params as a UTF-8 url-encoded form. For status 200 the body is returned; for a 404 the
	 * status line is logged and the result is "error". Callers therefore compare against that
	 * string instead of catching.
	 */
	public static String postUrl(String url, List<NameValuePair> params)throws Exception 
	{
		StringBuilder sb = new StringBuilder();
		try 
		{
			HttpPost httpRequest = new HttpPost(url);
			httpRequest.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse httpResponse = getHttpClient().execute(httpRequest);
			if (httpResponse.getStatusLine().getStatusCode() == 200) 
			{
				String strResult = EntityUtils.toString(httpResponse.getEntity(),HTTP.UTF_8);
				sb.append(strResult);
				Log.v("main", strResult);
			} 
			else 
			{
				Log.v("main", "Error Response: "+ httpResponse.getStatusLine().toString());
				sb.append("error");
			}
		} 
		catch (Exception e) 
		{
			Log.v("main", e.toString());
			sb.append("error");
		}
		return sb.toString();
	}
	/**
	 * Milliseconds: 3 s allowed to connect, 5 s of socket inactivity while reading.
	 */
	private static int timeoutConnection=3000;
	private static int timeoutSocket=5000;
	/**
	 * Builds a new client on each call, so every request gets its own client with these timeouts.
	 */
	public static HttpClient getHttpClient() 
	{		
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
		HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
		return new DefaultHttpClient(httpParams);
	}
	/**
	 * Writes a JPEG at quality 100 under /sdcard. For "a.jpg" the result is
	 * "success:/sdcard/a.jpg", or "fail:" plus the exception text, or "fail:compress" when no
	 * image is written.
	 */
	protected String storeImageToFile(String strFileName,Bitmap bitmapSave) {
		// strFileName is appended unchanged, so for "x/a.jpg" with no x folder FileOutputStream
		// throws and the result starts with "fail:".
		String stringPath = "/sdcard/"+strFileName;
		File file = new File(stringPath);
		try
		{
			FileOutputStream outStream = new FileOutputStream(file);
			if (bitmapSave.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) 
			{
				// The stream is closed in both the compress and no-compress branches, but only the
				// successful branch flushes first.
				outStream.flush();
				outStream.close();
				
			}
			else
			{
				outStream.close();
				return "fail:compress";
			}
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
			return "fail:"+e.toString();
	    } 
		catch (IOException e) 
		{
			e.printStackTrace();
			return "fail:"+e.toString();
	    }
		return "success:"+stringPath;
	}
	/**
	 * Sends a POST with no body. Unlike the form overload, a non-200 status or an exception yields
	 * an empty string, not "error".
	 */
	public static String postUrl(String url)throws Exception 
	{
		StringBuilder sb = new StringBuilder();
		try 
		{
			HttpPost httpRequest = new HttpPost(url);
			HttpResponse httpResponse = getHttpClient().execute(httpRequest);
			if (httpResponse.getStatusLine().getStatusCode() == 200) 
			{
				String strResult = EntityUtils.toString(httpResponse.getEntity(),HTTP.UTF_8);
				sb.append(strResult);
			} 
			else 
			{
				Log.v("main", "Error Response: "+ httpResponse.getStatusLine().toString());
			}
		} 
		catch (Exception e) 
		{
			Log.v("main", e.toString());
		}
		return sb.toString();
	}
}
