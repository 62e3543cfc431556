/*
 * Stand-in for ORMDroid's Entity (ORMDroid is served by no registry): a small working replacement
 * written for this app. A subclass's public fields (String, int or Entity) are its table's columns,
 * "id" its key; a field that is itself an Entity is stored as that row's id and loaded back.
 */
package com.roscopeco.ormdroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class Entity {

	public static <T extends Entity> Query<T> query(Class<T> type) {
		return new Query<T>(type);
	}

	/** Inserts the row when its id is 0 (and sets the new id), else updates it. */
	public void save() {
		SQLiteDatabase db = createTable(getClass());
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				Object value = field.get(this);
				if (value instanceof Entity) {
					values.put(field.getName(), idOf((Entity) value));
				} else if (value != null) {
					values.put(field.getName(), value.toString());
				} else {
					values.putNull(field.getName());
				}
			}
			Field id = getClass().getField("id");
			int rowId = id.getInt(this);
			if (rowId == 0) {
				id.setInt(this, (int) db.insertOrThrow(getClass().getSimpleName(), null, values));
			} else {
				db.update(getClass().getSimpleName(), values, "id = ?",
						new String[] { String.valueOf(rowId) });
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static int idOf(Entity entity) {
		try {
			return entity.getClass().getField("id").getInt(entity);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The public instance fields but id, in a stable order. */
	static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
				fields.add(field);
			}
		}
		return fields;
	}

	static SQLiteDatabase createTable(Class<?> type) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
				.append(type.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(type)) {
			String sqlType = field.getType() == String.class ? "TEXT" : "INTEGER";
			sql.append(", ").append(field.getName()).append(' ').append(sqlType);
		}
		SQLiteDatabase db = ORMDroidApplication.getDatabase();
		db.execSQL(sql.append(')').toString());
		return db;
	}

	static <T extends Entity> T load(Class<T> type, Cursor cursor) throws ReflectiveOperationException {
		T entity = type.getDeclaredConstructor().newInstance();
		type.getField("id").setInt(entity, cursor.getInt(cursor.getColumnIndexOrThrow("id")));
		for (Field field : columns(type)) {
			int index = cursor.getColumnIndexOrThrow(field.getName());
			Class<?> t = field.getType();
			if (cursor.isNull(index)) {
				continue;
			} else if (Entity.class.isAssignableFrom(t)) {
				@SuppressWarnings("unchecked")
				List<? extends Entity> rows = query((Class<? extends Entity>) t)
						.where(Query.eql("id", cursor.getInt(index))).executeMulti();
				field.set(entity, rows.isEmpty() ? null : rows.get(0));
			} else if (t == String.class) {
				field.set(entity, cursor.getString(index));
			} else if (t == int.class) {
				field.setInt(entity, cursor.getInt(index));
			}
		}
		return entity;
	}
}
