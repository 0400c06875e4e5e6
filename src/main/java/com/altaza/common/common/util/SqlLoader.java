package com.altaza.common.common.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlLoader {
	static final Logger logger = LoggerFactory
			.getLogger(SqlLoader.class);

	private String commandPath;

	public String getCommandPath() {
		return commandPath;
	}

	public void setCommandPath(String commandPath) {
		this.commandPath = commandPath;
	}

	private String commandArg;

	public String getCommandArg() {
		return commandArg;
	}

	public void setCommandArg(String commandArg) {
		this.commandArg = commandArg;
	}

	public SqlLoader(String commandPath, String commandArg) {
		this.commandArg = commandArg;
		this.commandPath = commandPath;
	}

	/**
	 * The joined command is split on whitespace and run without a shell, so arguments cannot
	 * contain spaces or shell syntax. Its error output is merged into its output, so a full error
	 * pipe cannot stall it. The method returns true once that output has been read to its end; the
	 * exit value is not checked.
	 */
	public boolean DataImport() {
		boolean flag = false;
		String cmd = commandPath + " " + commandArg;
		Process ldr;
		try {
			logger.info(cmd);
			ldr = new ProcessBuilder(cmd.trim().split("\\s+")).redirectErrorStream(true).start();
			InputStream output = ldr.getInputStream();
			//输出命令执行中输出的测试信息
			InputStreamReader isr = new InputStreamReader(output);
			BufferedReader br = new BufferedReader(isr);
			String line = null;
			while ((line = br.readLine()) != null) {
				logger.debug(line);
			}
			isr.close();
			br.close();
			flag = true;
		} catch (Exception ex) {
			logger.error(
					"process function:loader execute exception"
							+ ex.toString(), ex);
		}
		return flag;
	}
}
