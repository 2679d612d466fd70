package com.galberen.tutorial;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Log4j logger named after MOD_ID; the client initializer logs through SLF4J instead.
 */
public class TutorialMod implements ModInitializer {
  public static final String MOD_ID = "tutorial";
  public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

  @Override
  public void onInitialize() {
    LOGGER.info("Ping Pong Mod initialized!");
  }
}
