/*
 * Each test drives the Swear plugin through the stub server and checks the captured output, with
 * colour codes stripped. Tests start from a deleted config.yml, and calling enable again mid-test
 * restarts the plugin, so only what it saved to config.yml carries over.
 */
package me.Welnerel.Swear;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class SwearTest{

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	File folder = new File("target/plugins");

	@Before
	public void enable() throws Exception{
		new File(folder, "Swear/config.yml").delete();
		System.setOut(new PrintStream(out));
		Bukkit.enable(folder);
	}

	// What the server sends for the lines typed, without colours
	String type(String... lines) throws Exception{
		out.reset();
		for(String line : lines){
			// Splits at the first space, so "Alice /swear add Darn" is Alice typing "/swear add
			// Darn".
			Bukkit.type(line.split(" ", 2)[0], line.split(" ", 2)[1]);
		}
		// Drops § and the character after it, which are the colour codes.
		return out.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void chat() throws Exception{
		// Bob and Carol turn censoring on. Carol gets no copy of "dARN", though Bob does as its
		// sender, yet Carol still gets "hi". The list holds "Darn", so matching ignores case.
		assertTrue(type("Bob /censor", "Carol /censor", "Alice /swear add Darn", "Bob dARN", "Bob hi").contains("message\n[to Bob] <Bob> dARN\n[to Alice] <Bob> dARN\n[to Bob] <Bob> hi\n[to Carol]"));
	}

	@Test
	public void wordsAndPlayersAreKept() throws Exception{
		type("Bob /swear add darn", "Bob /swear add heck", "Bob /swear del heck", "Bob /censor");
		Bukkit.enable(folder);
		String sent = type("Bob /swear list", "Alice darn");
		assertTrue(sent.contains("censoring enabled") && sent.contains("[to Bob] darn\n[to Alice] You"));
		assertTrue(sent.endsWith("message\n[to Alice] <Alice> darn\n"));
	}

	@Test
	public void censorTogglesWithoutUsage() throws Exception{
		assertTrue(type("Bob /censor", "Bob /censor").endsWith("censoring\n[to Bob] You have disabled chat censoring\n"));
		Bukkit.enable(folder);
		assertTrue(type("Bob hi").contains("censoring disabled"));
	}

	@Test
	public void helpUsageAndConsole() throws Exception{
		assertTrue(type("Bob /swear").contains("/swear add <word>"));
		assertTrue(type("Bob /swear add").equals("[to Bob] /swear\n"));
		assertTrue(type("console /swear list").equals("[to console] Swear commands must be entered by a player\n"));
	}

}
