package com.galberen.tutorial;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TutorialModClient implements ClientModInitializer {
  /**
   * The literal "tutorial" is the same as TutorialMod.MOD_ID but written separately, so both must
   * change together.
   */
  public static final Logger LOGGER = LoggerFactory.getLogger("tutorial");

  @Override
  public void onInitializeClient() {
    LOGGER.info("Ping Pong Mod Client initialized!");
  }
}
