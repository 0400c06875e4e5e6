package com.altaza.common.common.util;

/**
 * 功能：C#风格的字符串格式化，SQLObj.addSqlPart 用它把条件值放进 SQL 片段
 * <p>
 * 描述：text 中每个 {i} 换成第 i 个参数。单引号原样保留（如 name like '%{0}%'），所以不用 MessageFormat
 */
public class StringFormat {
	public static String format(String text, Object... args) {
		String result = text;
		for (int i = 0; i < args.length; i++) {
			result = result.replace("{" + i + "}", String.valueOf(args[i]));
		}
		return result;
	}
}
