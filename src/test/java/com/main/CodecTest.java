/*
 * Pins Codec hex output and ExceptionUtil exception conversion against fixed inputs.
 */
package com.main;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

public class CodecTest {

	@Test
	public void digestStrIsSha256Hex() {
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", Codec.digestStr("abc"));
	}

	@Test
	public void bytesToHexHandlesNegativeBytes() {
		// Bytes 0, 127, -128, -1 map to 00, 7f, 80, ff: two lowercase digits each, zero-padded,
		// negatives read as unsigned.
		assertEquals("007f80ff", Codec.bytesToHex(new byte[] { 0, 127, -128, -1 }));
	}

	@Test
	public void toRuntimeExceptionPassesRuntimeAndWrapsChecked() {
		IllegalStateException runtime = new IllegalStateException();
		assertSame(runtime, ExceptionUtil.toRuntimeException(runtime));
		IOException checked = new IOException();
		// Checked exceptions come back wrapped, with the original as cause.
		assertSame(checked, ExceptionUtil.toRuntimeException(checked).getCause());
	}
}
