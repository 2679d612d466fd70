/*
 * Client entry point that only logs a startup message and registers no client-side behaviour.
 */
package com.galberen.tutorial;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TutorialModClient implements ClientModInitializer {
  public static final Logger LOGGER = LoggerFactory.getLogger(TutorialMod.MOD_ID);

  @Override
  public void onInitializeClient() {
    LOGGER.info("Ping Pong Mod Client initialized!");
  }
}
