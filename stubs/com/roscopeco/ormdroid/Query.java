/*
 * Stand-in for ORMDroid's Query (ORMDroid is served by no registry): a small working replacement
 * written for this app. Conditions carry their values apart from the SQL text, and the values are
 * bound as parameters.
 */
package com.roscopeco.ormdroid;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Query<T extends Entity> {

	/** A WHERE condition and the values bound to its parameters. */
	public static class Condition {
		final String sql;
		final List<String> args;

		Condition(String sql, List<String> args) {
			this.sql = sql;
			this.args = args;
		}
	}

	private final Class<T> type;
	private Condition where;

	Query(Class<T> type) {
		this.type = type;
	}

	/** column = value, where the value is a String, a number or an Entity (matched by its id). */
	public static Condition eql(String column, Object value) {
		Object bound = value instanceof Entity ? Entity.idOf((Entity) value) : value;
		return new Condition(column + " = ?", Arrays.asList(String.valueOf(bound)));
	}

	public static Condition and(Condition... conditions) {
		StringBuilder sql = new StringBuilder();
		List<String> args = new ArrayList<String>();
		for (Condition condition : conditions) {
			sql.append(sql.length() == 0 ? "(" : " AND (").append(condition.sql).append(')');
			args.addAll(condition.args);
		}
		return new Condition(sql.toString(), args);
	}

	public Query<T> where(Condition condition) {
		this.where = condition;
		return this;
	}

	/** All rows that match, in the order they were saved. */
	public List<T> executeMulti() {
		String sql = "SELECT * FROM " + type.getSimpleName()
				+ (where == null ? "" : " WHERE " + where.sql) + " ORDER BY id";
		String[] args = where == null ? null : where.args.toArray(new String[0]);
		List<T> rows = new ArrayList<T>();
		Cursor cursor = Entity.createTable(type).rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				rows.add(Entity.load(type, cursor));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}
}
