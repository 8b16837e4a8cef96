/*
 * Tests DisplayConfig's rules. Enabled is on by default and off after being set to 2 or 0. Ready
 * needs mode 1 and a path that is neither empty nor null. Opacity and contrast are set as
 * percentages and read as fractions, with defaults of 1.0 and 0.8.
 */
package com.cyrano.tvlauncher.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DisplayConfigTest {

	@Test
	public void enabledOnlyAtOne() {
		DisplayConfig config = new DisplayConfig();
		assertTrue(config.isEnabled());
		config.setEnabled(2);
		assertFalse(config.isEnabled());
		config.setEnabled(0);
		assertFalse(config.isEnabled());
	}

	@Test
	public void readyOnlyInModeOneWithAPath() {
		DisplayConfig config = new DisplayConfig();
		config.setPath("/sdcard/bg.png");
		// A path alone is not enough, because the default mode is not 1.
		assertFalse(config.isReady());
		config.setMode(1);
		assertTrue(config.isReady());
		config.setPath("");
		assertFalse(config.isReady());
		config.setPath(null);
		assertFalse(config.isReady());
	}

	@Test
	public void opacityAndContrastAreFractions() {
		DisplayConfig config = new DisplayConfig();
		assertEquals(1.0f, config.getOpacity(), 0.0001f);
		assertEquals(0.8f, config.getContrast(), 0.0001f);
		config.setOpacity(50);
		config.setContrast(25);
		assertEquals(0.5f, config.getOpacity(), 0.0001f);
		assertEquals(0.25f, config.getContrast(), 0.0001f);
	}
}
