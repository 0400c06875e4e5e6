/*
 * Checks KCUtil against a real Kyoto Cabinet file. A status byte per mobile number must survive
 * closing and reopening the file, and remove must work. A two-byte gateway value and the 5-byte
 * key made from a number are checked as well.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import kyotocabinet.DB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KCUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private DB open(File file) {
		DB db = new DB();
		// Opens for writing and creates the file if it is absent. The assertion fails if the open
		// fails.
		assertTrue(db.open(file.getPath(), DB.OWRITER | DB.OCREATE));
		return db;
	}

	@Test
	public void statusSurvivesReopenAndIsRemoved() throws Exception {
		File file = new File(tmp.getRoot(), "mobile.kch");
		DB db = open(file);
		KCUtil.set("13912345678", db, (byte) 5);
		assertTrue(db.close());

		db = open(file);
		assertEquals(5, KCUtil.get("13912345678", db));
		// A number that was never stored reads as 1.
		assertEquals(1, KCUtil.get("13800000000", db));
		KCUtil.remove("13912345678", db);
		assertEquals(1, KCUtil.get("13912345678", db));
		KCUtil.set("13912345678", db, (byte) -1);
		// After a number stored as -1 is removed, no record is left under its key.
		KCUtil.remove("13912345678", db);
		assertNull(db.get(KCUtil.genKey("13912345678")));
		db.close();
	}

	@Test
	public void gatewayIsStoredInTwoBytesAndGetReadsHighByte() throws Exception {
		DB db = open(new File(tmp.getRoot(), "gw.kch"));
		KCUtil.setGw("13912345678", db, (short) 300);
		// 300 is 1 × 256 + 44, so it is stored high byte first as {1, 44}. get reads only the
		// first byte, giving 1.
		assertArrayEquals(new byte[] { 1, 44 }, db.get(KCUtil.genKey("13912345678")));
		assertEquals(1, KCUtil.get("13912345678", db));
		db.close();
	}

	@Test
	public void keyRoundTripAndWrongLength() {
		byte[] key = KCUtil.genKey("19999999999");
		// An 11-digit number packs into 5 bytes and converts back unchanged.
		assertEquals(5, key.length);
		assertEquals("19999999999", KCUtil.genMobile(key));
		// 258 is 1 × 256 + 2, so it is stored high byte first, padded to 5 bytes.
		assertArrayEquals(new byte[] { 0, 0, 0, 1, 2 }, KCUtil.genKey("258"));
		// A key that is not 5 bytes long gives an empty string.
		assertEquals("", KCUtil.genMobile(new byte[4]));
	}
}
