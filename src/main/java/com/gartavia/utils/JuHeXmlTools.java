/*
 * Reads single settings out of XML files in the app's assets.
 */
package com.gartavia.utils;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class JuHeXmlTools {
	// The text of the element key in the asset fileName, or "".
	public static String readXmlMsg(Context context, String fileName, String key) {
		// try-with-resources closes the asset stream on both paths; a missing asset, a parse error
		// or a null context all end in the catch.
		try (InputStream in = context.getAssets().open(fileName)) {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName(key);
			// Only the first matching element counts, wherever it sits in the tree, and
			// getTextContent joins all of its descendant text.
			if (nodes.getLength() > 0)
				return nodes.item(0).getTextContent();
		} catch (Exception e) {
			Log.d("juhe_dev", "read " + fileName + " failed: " + e);
		}
		// Also the answer when no element has that name, so a caller can't tell an absent key from
		// an empty element.
		return "";
	}
}
