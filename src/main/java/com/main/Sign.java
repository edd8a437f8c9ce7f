/*
 * Derives a 64-character hex signature from identity fields, a request time, a challenge and a
 * secret, using chained SHA-256 hashes and a byte-mixing step. genSignForInput also keeps the
 * result in the public value field.
 */
package com.main;

public class Sign
{
	public static void main(String[] args) 
	{
		
		System.out.println("Hello World");
		Sign sign = new Sign();
		String id = "12345678";
		String dob = "20010101";  // format YYYYMMDD
		String sex = "M";
		String reqDate = "20151126153613"; // format YYYYMMDDHHMMSS
		String challenge = "558237c11740b096c436c2f332702463ef61fe14f0fb0d631c26958245fea9d8";
		String secrete = "123456";
		
		String result = sign.genSignForInput(id, dob, sex, reqDate, challenge, secrete);
		
		System.out.println(result);
	}
	
	
	public String test (String string)
	{
		return "Hello, " + string;
	}
	
	public String value = "";
	
	
	public String genSignForInput (String id, String dob, String sex, String reqDate, String challenge, String secrete)
	{
		try
		{
			secrete = Codec.digestStr(secrete);
			// Hashes the challenge with the hashed secret, then appends the fields and the hashed
			// secret.
			String toBeSign = Codec.digestStr(challenge + secrete) + id + dob + sex + reqDate + secrete; 
			toBeSign = Codec.digestStr(toBeSign);
			byte [] secrete2 = toBeSign.getBytes("utf-8");
			
			String value = Codec.bytesToHex(Codec.digest(merge(toBeSign.charAt(0), toBeSign.getBytes("utf-8"), secrete.getBytes("utf-8"))));
			
			// secrete2[0] is toBeSign's first hex character as a byte, so both rounds start merge
			// at the same offset.
			value = Codec.bytesToHex(Codec.digest(merge(secrete2[0], value.getBytes("utf-8"), secrete2)));
			
			this.value = value;
			return value;
		}
		catch(Throwable t)
		{
			throw ExceptionUtil.toRuntimeException(t);
		}
	}
	
	/**
	 * Adds each data byte to a secrete byte, walking secrete cyclically from ranInput modulo its
	 * length, so 'a' (97) over 64 bytes starts at 33; an empty secrete throws ArithmeticException.
	 */
	private static byte[] merge(int ranInput,byte[] data,byte[] secrete){
		byte[] r = new byte[data.length];
		int startIndex = ranInput % secrete.length;
		for (int i = 0; i < data.length; i++) {
			r[i] = (byte) ((data[i] + secrete[(startIndex + i)
					% secrete.length])%256);
		}
		return r;
	}
}
