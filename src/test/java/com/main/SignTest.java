/*
 * Checks Sign's main output, that genSignForInput records its result in value and depends on its
 * last argument, and null handling.
 */
package com.main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SignTest
{
	@Test
	public void mainPrintsGreetingThenSampleSignature() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			Sign.main(new String[0]);
		}
		finally
		{
			// Restored in finally so later tests print normally even if main throws.
			System.setOut(old);
		}
		String expected = "Hello World\n9e94333c735b8b2c3207ad030861e345e42402b9e6c9e0702b8f2a9148b81e17\n";
		// CRLF is normalized so the comparison holds where println ends lines with \r\n.
		assertEquals(expected, out.toString("UTF-8").replace("\r\n", "\n"));
	}

	@Test
	public void signatureIsKeptInValueAndDependsOnSecret()
	{
		Sign sign = new Sign();
		String first = sign.genSignForInput("1", "20010101", "F", "20151126153613", "abc", "s1");
		assertEquals(first, sign.value);
		// Only the last argument differs, so a new result shows the signature depends on it.
		assertNotEquals(first, sign.genSignForInput("1", "20010101", "F", "20151126153613", "abc", "s2"));
	}

	@Test
	public void testGreets()
	{
		assertEquals("Hello, X", new Sign().test("X"));
	}

	@Test(expected = NullPointerException.class)
	public void nullSecretThrowsUnwrapped()
	{
		new Sign().genSignForInput("1", "20010101", "F", "20151126153613", "abc", null);
	}
}
