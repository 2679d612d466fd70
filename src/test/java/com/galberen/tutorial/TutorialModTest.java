/*
 * Runs the example host once, capturing everything it prints, then checks that log for the lines
 * each mod behaviour should produce. The @BeforeAll method fills the shared out string before any
 * test runs. Every test only searches that string through shows, so the tests do not depend on
 * each other's order, but all of them depend on the single run.
 */
package com.galberen.tutorial;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Example;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs the example host, which loads the mod from its fabric.mod.json.
class TutorialModTest {
  static String out;

  @BeforeAll
  static void runExample() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush pushes each println straight into the buffer, and the next line sends stderr there
    // too, so error output from the run also ends up in out.
    System.setOut(new PrintStream(bytes, true));
    System.setErr(System.out);
    Example.main(new String[0]);
    // The sound pitch is random, so a printed pitch from 0.90 to 1.50 is rewritten to a fixed
    // phrase the tests can match. "0.9" plus a digit covers 0.90–0.99, "1." plus 0–4 and a digit
    // covers 1.00–1.49, and the last branch covers 1.50. A pitch such as 1.51 stays as printed, so
    // any test expecting the phrase there fails.
    out = bytes.toString().replaceAll("pitch (0\\.9\\d|1\\.[0-4]\\d|1\\.50)\n", "pitch in range\n");
  }

  static void shows(String text) {
    // Passes the expected text as the failure message, so a failed test names the line it was
    // looking for.
    assertTrue(out.contains(text), text);
  }

  @Test
  void modStartLogs() {
    shows("INFO tutorial - Ping Pong Mod initialized!\n");
  }

  @Test
  void clientStartLogs() {
    shows("INFO tutorial - Ping Pong Mod Client initialized!\n");
  }

  @Test
  void swordLaunchesBabyChicken() {
    shows("egg at (0.50, 64.00, 0.50), volume 0.8, pitch in range\niron_sword on baby chicken: SUCCESS, velocity (0.60, 0.40, 0.80)");
  }

  @Test
  void featherFreezesBabyChicken() {
    shows("Chicken frozen\nfeather on baby chicken: SUCCESS, velocity (0.90, 0.40, 1.20), AI off");
  }

  @Test
  void rabbitFootRaisesLaunchPower() {
    shows("Launch power: 1.5\nrabbit_foot");
    shows("pitch in range\niron_sword on baby chicken: SUCCESS, velocity (0.90, 0.40, 1.20)");
  }

  @Test
  void clientOnlyAnswersAndAdultChickenOrOtherItemTakeTheVanillaPath() {
    shows("AI on\niron_sword on baby chicken on the client: SUCCESS, velocity (0.00, 0.00, 0.00), AI on\n"
        + "iron_sword on adult chicken: PASS, velocity (0.00, 0.00, 0.00), AI on\nstick on baby chicken: PASS");
  }

  @Test
  void powerWrapsPastThreeAndFeatherUnfreezes() {
    shows("Launch power: 3.0\nrabbit_foot");
    shows("Launch power: 0.5\nrabbit_foot");
    shows("Chicken unfrozen\nfeather on baby chicken: SUCCESS, velocity (0.90, 0.40, 1.20), AI on");
  }

  @Test
  void launchedFrozenChickenFreezesAgainOnTick61() {
    shows("(14.00, 64.00, 18.50), AI on\n1 ticks later: chicken at (14.00, 64.00, 18.50), AI off");
  }

  @Test
  void leavingForgetsLaunchPower() {
    shows("player leaves and comes back\n  player sees: Launch power: 1.5");
  }

  @Test
  void refreezeWaitsForGroundAndHandFreezeDropsIt() {
    shows("(0.50, 66.00, 0.50), AI on\n20 ticks later: chicken at (0.50, 64.00, 0.50), AI on\n1 ticks later: chicken at (0.50, 64.00, 0.50), AI off");
    shows("AI on\n61 ticks later: chicken at (22.10, 64.00, 29.30), AI on");
  }
}
