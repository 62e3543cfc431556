/*
 * Tests the ORMDroid-backed EOs against a Robolectric application. Before each test the database
 * is initialised, and two units with three lessons are saved: two lessons under Mechanics and one
 * under Waves. Tests read them back through queries and relation getters, update a saved unit,
 * match a name with an apostrophe, and attach formulae, formula details and user details.
 */
package com.norverio.full.highschoolphysics.eos;

import static org.junit.Assert.assertEquals;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.ORMDroidApplication;
import com.roscopeco.ormdroid.Query;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The local database as the screens use it, through the EOs. */
@RunWith(RobolectricTestRunner.class)
public class EntityTest {
	/**
	 * Kept because the later saves and the formula test refer to these saved rows.
	 */
	private UnitsEO mechanics;
	private LessonsEO newton;

	@Before
	public void saveUnitsAndLessons() {
		// Must run before any save or query.
		ORMDroidApplication.initialize(RuntimeEnvironment.getApplication());
		mechanics = new UnitsEO("Mechanics", "Motion", "mechanics", "", "wiki/Mechanics");
		mechanics.save();
		UnitsEO waves = new UnitsEO("Waves", "Oscillation", "waves", "", "wiki/Waves");
		waves.save();
		// Kinematics is saved before Newton's Laws, which is the order the lesson assertions
		// expect.
		new LessonsEO("Kinematics", "Motion in a line", "kinematics", "", "", mechanics).save();
		newton = new LessonsEO("Newton's Laws of Motion", "Force", "newtons_laws", "", "", mechanics);
		newton.save();
		new LessonsEO("Sound", "Waves in air", "sound", "", "", waves).save();
	}

	@Test
	public void unitsComeBackWithTheirOwnLessonsAndEachLessonWithItsUnit() {
		List<UnitsEO> units = Entity.query(UnitsEO.class).executeMulti();
		assertEquals(2, units.size());
		List<LessonsEO> lessons = units.get(0).getLessons();
		assertEquals(2, lessons.size());
		assertEquals("Kinematics", lessons.get(0).getLessonName());
		assertEquals("Mechanics", lessons.get(1).getUnitsEO().getUnitName());
		assertEquals("wiki/Mechanics", lessons.get(1).getUnitsEO().getUnitWikiURL());

		// Saving a row that was already saved updates it: the count stays 2 and the new
		// description is read back.
		mechanics.setUnitDescription("Motion and force");
		mechanics.save();
		assertEquals(2, Entity.query(UnitsEO.class).executeMulti().size());
		assertEquals("Motion and force", Entity.query(UnitsEO.class)
				.where(Query.eql(HspEOConsts.unitName, "Mechanics")).executeMulti().get(0).getUnitDescription());
	}

	@Test
	public void aLessonNameWithAnApostropheIsFound() {
		// The apostrophe in the value must not break the query. Exactly one row comes back, and
		// its id matches newton.
		List<LessonsEO> found = Entity.query(LessonsEO.class)
				.where(Query.eql(HspEOConsts.lessonName, "Newton's Laws of Motion")).executeMulti();
		assertEquals(1, found.size());
		assertEquals(newton.getId(), found.get(0).getId());
	}

	@Test
	public void aFormulaHasOnlyItsOwnDetailsAndALessonOnlyItsOwnFormulae() {
		FormulaEO force = new FormulaEO("Newton's Second Law", "F = m * a", "THREE_F_EQ_MA", newton);
		force.save();
		FormulaEO friction = new FormulaEO("Angle of Repose", "μ = tan θ", "TWO_MU_EQ_TAN", newton);
		friction.save();
		// Details are saved interleaved between the two formulae, yet each formula gets back only
		// its own, in saved order: F then m for force.
		new FormulaDetailsEO("1", "20", "F", "Force", force).save();
		new FormulaDetailsEO("1", "45", "θ", "Angle of Repose", friction).save();
		new FormulaDetailsEO("2", "4", "m", "Mass", force).save();

		assertEquals(2, newton.getFormulae().size());
		List<FormulaDetailsEO> details = force.getFormulaDetails();
		assertEquals(2, details.size());
		assertEquals("F", details.get(0).getSymbol());
		assertEquals("m", details.get(1).getSymbol());
		assertEquals(1, friction.getFormulaDetails().size());
		// The first lesson, Kinematics, was given no formulae.
		assertEquals(0, Entity.query(LessonsEO.class).executeMulti().get(0).getFormulae().size());


		new UserDetailsEO("a@b.c", "device", "ANDROID_OS", "", "", "NOT_PURCHASED", "1", "").save();
		// Both conditions must hold, so a wrong device id with the same email matches nothing.
		assertEquals(1, Entity.query(UserDetailsEO.class).where(Query.and(Query.eql(HspEOConsts.userEmailId, "a@b.c"),
				Query.eql(HspEOConsts.userDeviceId, "device"))).executeMulti().size());
		assertEquals(0, Entity.query(UserDetailsEO.class).where(Query.and(Query.eql(HspEOConsts.userEmailId, "a@b.c"),
				Query.eql(HspEOConsts.userDeviceId, "other"))).executeMulti().size());
	}
}
