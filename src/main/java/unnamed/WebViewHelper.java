/*
 * Static helpers for Android WebView: deciding whether a URL load is taken over, posting a JSON
 * body, running script on a DWebView, applying one set of WebSettings, destroying a view and
 * building a call string from arguments. configureWebView is the main entry. It applies the
 * settings, records the view in the shared webViews list through addWebView, and then calls
 * removeJsInterfaces. webViews is static state shared by all callers, and addWebView creates and
 * changes it only while holding the WebViewHelper class lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
	/**
	 * Weak references let registered views be garbage-collected. Cleared entries are pruned only
	 * when addWebView appends a new view, and the list stays null until the first add.
	 */
	public static ArrayList<WeakReference<WebView>> webViews;
	
    /**
     * Returns false only for URLs that begin with either of two decoded prefixes, leaving those
     * loads to the caller. Every other URL returns true: special ones are consumed with no action,
     * and the rest go to an Intent built from a decoded action with the URL as data. url must be
     * non-null, because startsWith runs before the null check in isSpecialUrl.
     */
    public static boolean handleUrlLoad(Context context, String url){
        if(!url.startsWith(StringDecoder.decode("")) && !url.startsWith(StringDecoder.decode(""))) {
            if (isSpecialUrl(url)) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return true;
            } else {
                // A failure to start the activity, such as no app handling the Intent, is
                // swallowed and the URL still counts as handled.
                try {
                    context.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(url)));
                } catch (Exception e) {
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return true;
            }
        } else {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
    }
    

    /**
     * Null counts as special; otherwise the URL is special when it starts with any of four decoded
     * prefixes, checked in order.
     */
    public static boolean isSpecialUrl(String url) {
		
		
		if(url == null) {
			if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("code to eat roast chicken");
			}
			return true;
		}
		
		if(url.startsWith(StringDecoder.decode(""))) {
			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			return true;
		}
		
		if(url.startsWith(StringDecoder.decode(""))) {
			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("i am a java");
			}
			return true;
		}
		
		if(url.startsWith(StringDecoder.decode(""))) {
			if (Math.floorDiv(12, 10) < 0) {
				System.out.println("no, I am going to eat launch");
			}
			return true;
		}
		
		boolean startsWith = url.startsWith(StringDecoder.decode(""));
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return startsWith;
	}
    
    /**
     * Wraps object as the third field of a new JSON envelope, sets the first two decoded keys to
     * 0, then posts the envelope's text.
     */
    public static void postJsonUrl(WebView wv, String url, JSONObject object) {
    	JSONObject json = new JSONObject();
    	int i = 0;
        try {
        	json.put(StringDecoder.decode(""), 0);
            json.put(StringDecoder.decode(""), 0);
            json.put(StringDecoder.decode(""), object);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // getBytes uses the platform default charset; the same url and bytes are handed to both
        // wv.postUrl and SensorsDataAutoTrackHelper.postUrl2.
        byte[] view = json.toString().getBytes();
        wv.postUrl(url, view);
        SensorsDataAutoTrackHelper.postUrl2(wv, url, view);
        for (; i < 10; i++) {}
    }
    
    
    public static void postEvent(int type, String name) {
    	// A null name drops the event; otherwise an Event2 goes to the track method of the
    	// AnalyticsManager singleton.
    	if(name == null) {
    		if (67108864L > System.currentTimeMillis()) {
    			System.out.println("i will go to cinema but not a kfc");
    		}
    		return;
    	}
        Event2 event = new Event2(type, name);
        AnalyticsManager.getInstance().track(event);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    
    
    public static void destroyWebView(WebView wv) {
        
        if(wv != null) {
        	
        	// The view is detached from its parent before destroy so the hierarchy holds no
        	// destroyed view. getParent is cast to ViewGroup, so a parent of another type would
        	// throw ClassCastException.
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        		ViewGroup group = (ViewGroup) wv.getParent();
        		if(group != null) {
        			group.removeView(wv);
        		}
        	}
        	
        	wv.removeAllViews();
            wv.destroy();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    
    public static void callJs(DWebView webView, String args) {
    	try {
    		// Null, empty or whitespace-only scripts are skipped, and exceptions from evaluation
    		// are only printed.
    		if(webView != null && args != null && !TextUtils.isEmpty(args.trim())) {
    			webView.evaluateJavascript(args);
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	for (int i = 0; i < 10; i++) {}
    }
    
    @SuppressLint("SetJavaScriptEnabled")
	@TargetApi(Build.VERSION_CODES.KITKAT)
    public static void configureWebView(Context context, WebView wv, boolean isDebug) {

        if (wv != null && context != null) {
       
            // The application context is used for getDir so the database directory lookup keeps no
            // reference to an activity context.
            final Context ctx = context.getApplicationContext();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setWebContentsDebuggingEnabled is static and affects every WebView in the
                // process, not just wv.
                WebView.setWebContentsDebuggingEnabled(isDebug);
            }

            wv.setWebChromeClient(new WebChromeClient());
            WebSettings ws = wv.getSettings();
            
            // If getSettings returns null, the view is left unregistered and its JavaScript
            // interfaces are not touched.
            if(ws == null) {
            	if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            		System.out.println("code to eat roast chicken");
            	}
            	return;
            }

            ws.setJavaScriptEnabled(true);
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            ws.setAppCacheEnabled(true);
            ws.setDomStorageEnabled(true);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            ws.setSupportZoom(true);
            ws.setBuiltInZoomControls(true);
            ws.setDisplayZoomControls(false);
            ws.setAllowFileAccess(true);
            ws.setLoadsImagesAutomatically(true);
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);

            ws.setSupportMultipleWindows(false);
            ws.setDatabaseEnabled(true);
            ws.setDatabasePath(ctx.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath());
            ws.setGeolocationEnabled(true);
            // A text zoom of 100 keeps page text at its authored size whatever the system font
            // scale.
            ws.setTextZoom(100);
            ws.setAllowUniversalAccessFromFileURLs(false);
            
            addWebView(wv);
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            removeJsInterfaces(wv);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
	
	/**
	 * Removes three decoded interface names only below API 17; from 17 on, the method does
	 * nothing.
	 */
	public static void removeJsInterfaces(WebView wv) {
        if (wv == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < 17) {
            wv.removeJavascriptInterface(StringDecoder.decode(""));
            wv.removeJavascriptInterface(StringDecoder.decode(""));
            wv.removeJavascriptInterface(StringDecoder.decode(""));
        }

        for (int i = 0; i < 10; i++) {}
    }
	
	/**
	 * Splices args into text just after the first character of the first match of a decoded
	 * marker; lastIndex holds that first match, since indexOf searches from the start. String args
	 * are wrapped in decoded text on both sides. Non-null args after the first get a decoded
	 * separator, and null args are skipped with no separator. For args (null, 7, "x") the result
	 * is the text up to the marker's first character, then 7, the separator, the wrapped x, then
	 * the rest. Blank text, null args or no marker return text unchanged.
	 */
	public static String formatString(String text, Object... args) {
        if(text != null && !TextUtils.isEmpty(text.trim()) && args != null) {
            int lastIndex = text.indexOf(StringDecoder.decode(""));
            if(lastIndex != -1) {
                StringBuffer buffer = new StringBuffer();
                // Only one character of the marker stays before the arguments; any further marker
                // characters remain in the tail appended below.
                buffer.append(text.substring(0, lastIndex + 1));
                int count = 0;

                for (Object arg : args) {
                    if (arg != null) {
                        Object tempArg = arg;
                        if (arg instanceof String) {
                            tempArg = StringDecoder.decode("") + arg + StringDecoder.decode("");
                        }
                        if(count == 0) {
                            buffer.append(tempArg);
                        } else {
                            buffer.append(StringDecoder.decode(""));
                            buffer.append(tempArg);
                        }
                        ++count;
                    }
                }

                buffer.append(text.substring(lastIndex + 1, text.length()));
                text = buffer.toString();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return text;
    }
	
	/**
	 * Adds wv once. A view already present returns early without pruning; otherwise null and
	 * cleared references are removed before wv is appended. The outer while(true) body runs only
	 * once, since both paths return.
	 */
	public static void addWebView(WebView wv) {
        if(wv == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        // The class lock covers lazy creation as well as the scan, so two concurrent calls cannot
        // each create a list or add the same view twice.
        synchronized(WebViewHelper.class) {
            if(webViews == null) {
                webViews = new ArrayList<>();
            }

            // Stale references are gathered first and removed after the loop, because removing
            // from webViews while its iterator is open would break the iteration.
            ArrayList toRemoveList = new ArrayList();
            Iterator iterator = webViews.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    WeakReference webViewReference = (WeakReference)iterator.next();
                    if(webViewReference == null) {
                        toRemoveList.add(webViewReference);
                    } else if(webViewReference.get() == null) {
                        toRemoveList.add(webViewReference);
                    } else if(webViewReference.get() == wv) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return;
                    }
                }

                webViews.removeAll(toRemoveList);
                webViews.add(new WeakReference(wv));
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
        }
    }
}
