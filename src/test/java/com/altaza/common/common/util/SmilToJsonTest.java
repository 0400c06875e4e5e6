/*
 * Writes a SMIL file with a full first par and an empty second par, next to its resource files. It
 * then checks the JSON that SmilToJson builds from that file and a per-par data list.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SmilToJsonTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void framesFromSmilAndData() throws Exception {
		File dir = tmp.newFolder("p1");
		// The sizes 1234 and 7 come back as each resource's numrescspace.
		Files.write(new File(dir, "a.jpg").toPath(), new byte[1234]);
		Files.write(new File(dir, "t.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "b.mid").toPath(), new byte[7]);
		String smil = "<smil><head><layout><root-layout width=\"176\" height=\"208\"/>"
				+ "<region id=\"Image\" height=\"60%\" left=\"0\" top=\"0\" width=\"100%\"/></layout></head><body>"
				+ "<par dur=\"5000ms\"><img src=\"a.jpg\" region=\"Image\"/><text src=\"t.txt\"/><audio src=\"b.mid\"/></par>"
				+ "<par dur=\"3000ms\"/></body></smil>";
		File smilFile = new File(dir, "mms.smil");
		Files.write(smilFile.toPath(), smil.getBytes(StandardCharsets.UTF_8));

		Map<String, String> text = new HashMap<String, String>();
		text.put("parType", "text");
		text.put("parContent", "你好");
		// The data list has one entry per par. The first par gets the text content, and the second
		// gets an empty list.
		List<?> data = Arrays.asList(Arrays.asList(text), Collections.emptyList());

		JsonNode json = new ObjectMapper().readTree(new SmilToJson(smilFile.getPath(), data).GetJson());
		// Resource URLs are the SMIL file's folder, a separator, then src.
		String prefix = dir.getPath() + File.separator;
		assertEquals(smilFile.getPath(), json.get("vc2smilurl").getTextValue());
		JsonNode frames = json.get("frame");
		assertEquals(2, frames.size());
		JsonNode first = frames.get(0);
		assertEquals("5000ms", first.get("numframetime").getTextValue());
		assertEquals(prefix + "a.jpg", first.get("vc2image").get("vc2rescurl").getTextValue());
		assertEquals("1234", first.get("vc2image").get("numrescspace").getTextValue());
		assertEquals("b.mid", first.get("vc2backmusic").get("vc2rescname").getTextValue());
		assertEquals("7", first.get("vc2backmusic").get("numrescspace").getTextValue());
		assertEquals("你好", first.get("vc2word").get("vc2rescdesc1").getTextValue());
		// The text's content comes from the data ("你好"), while its size, 5, is the byte length of
		// t.txt ("hello").
		assertEquals("5", first.get("vc2word").get("numrescspace").getTextValue());
		JsonNode second = frames.get(1);
		assertEquals("3000ms", second.get("numframetime").getTextValue());
		// A par with no children still gets image, music and word nodes, filled with empty
		// strings.
		assertEquals("", second.get("vc2image").get("vc2rescurl").getTextValue());
		assertEquals("", second.get("vc2backmusic").get("vc2rescurl").getTextValue());
		assertEquals("", second.get("vc2word").get("vc2rescname").getTextValue());
	}
}
