/*
 * Formats numbers as comma-grouped text with two or four fraction digits, and builds strings of
 * random decimal digits.
 */
package com.altaza.common.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;

public class NumberFormatUtil {
	/**
	 * The value passes through a double before formatting, unlike format4. DecimalFormat rounds
	 * half-even by default: 0.125 gives "0.12", and 1234.5 gives "1,234.50".
	 */
	public  static String  format2(BigDecimal bigDecimal ) throws Exception{
		DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
		return decimalFormat.format(bigDecimal.doubleValue());
		
	}
	public  static String  format4(BigDecimal bigDecimal ) throws Exception{
		DecimalFormat decimalFormat = new DecimalFormat("###,##0.0000");
		return decimalFormat.format(bigDecimal);
		
	}
	public  static String  format2(double value ) throws Exception{
		DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
		return decimalFormat.format(value);
		
	}
	public  static String  format4(double value ) throws Exception{
		DecimalFormat decimalFormat = new DecimalFormat("###,##0.0000");
		return decimalFormat.format(value);
	}
	
	/**
	 *  产生固定位数的随机数
	 * @param number
	 * @return
	 */
	public static String getRandom(int number){
		// Each character is an independent digit from 0 to 9 and leading zeros are kept, for
		// example "0407" for 4. A count of zero or less returns "".
		String str="";
		Random r=new Random();
		for(int i=0;i<number;i++){
			str+=r.nextInt(10);
		}
		return  str;
	}
}
