/*
 * Closes an output or input stream while discarding any exception the close throws, including one
 * from a null stream.
 */
package com.torvora.smartlocksdk.storage;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil
{
	private static void closeQuietly(OutputStream os)
	{
		try
		{
			os.close();
		}
		catch (Exception e)
		{
		}
	}

	private static void closeQuietly(InputStream is)
	{
		try
		{
			is.close();
		}
		catch (Exception e)
		{
		}
	}
}
