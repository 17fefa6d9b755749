/*
 * Converts JSON trees to entities and models and back, using Gson with custom adapters for
 * Calendar, the CalendarableImpl, CalendarDate and CalendarTime types, and LatLng. Implementers
 * supply the entity class and list type, and conversions between entities and models come from
 * IMapper. Incoming JSON is first read into entities by Gson and then mapped to models; outgoing
 * models are mapped to entities and then written by Gson. serializeNulls makes null fields appear
 * as JSON null rather than being dropped.
 */
package com.midatix.zappbase.data.mapper

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.app.ext.DatesConverterKt.parseUnix
import com.midatix.zappbase.app.ext.DatesConverterKt.parseUnixDate
import com.midatix.zappbase.app.ext.DatesConverterKt.parseUnixHour
import com.midatix.zappbase.domain.model.CalendarDate
import com.midatix.zappbase.domain.model.CalendarTime
import com.midatix.zappbase.domain.model.CalendarableImpl

import java.lang.reflect.Type
import java.util.Calendar

interface IMapperWebService<Entity, Model>
	: IMapper<Entity, Model> {

	fun getClassEntity():
		Class<Entity>

	/**
	 * Must return a parameterized list type, since a plain Class cannot carry the element type
	 * that toListEntity needs.
	 */
	fun getClassListEntity():
		Type

	/**
	 * Default JSON key for latitude; implementers can override it and the other key, and
	 * LatLngSerializer then reads and writes those names.
	 */
	val lat:
		String
		get() = "lat"

	val lon:
		String
		get() = "lon"

	// Create gson builder
	fun createGsonBuilder():
		GsonBuilder =
		GsonBuilder()
			.serializeNulls()
			.registerTypeHierarchyAdapter(
				Calendar::class.java,
				CalendarSerializer(::parseCalendar, ::parseCalendar))
			.registerTypeAdapter(
				CalendarableImpl::class.java,
				CalendarableSerializer(::parseCalendarable, ::parseCalendarable))
			.registerTypeHierarchyAdapter(
				CalendarDate::class.java,
				CalendarDateSerializer(::parseDate, ::parseDate))
			.registerTypeHierarchyAdapter(
				CalendarTime::class.java,
				CalendarTimeSerializer(::parseTime, ::parseTime))
			.registerTypeHierarchyAdapter(
				LatLng::class.java,
				LatLngSerializer(lat, lon))

	/**
	 * Each read builds a new builder and Gson, so every conversion call below creates its own
	 * instance.
	 */
	val gson:
		Gson
		get() = createGsonBuilder().create()

/*******************************************
************ API METHODS *******************
********************************************/
	fun toListEntity(
		jsonArray: JsonArray)
	: MutableList<Entity>
		= gson.fromJson<List<Entity>>(jsonArray, getClassListEntity()).toMutableList()

	/**
	 * Gson applies the adapters registered in createGsonBuilder to any matching fields of the
	 * entity.
	 */
	fun toEntity(
		jsonElement: JsonObject)
	: Entity
		= gson.fromJson(jsonElement, getClassEntity())

	fun entityToJsonArray(
		entities: List<Entity>): JsonArray
		= gson.toJsonTree(
			entities,
			object: TypeToken<MutableList<Entity>>(){}.type)
			.asJsonArray

	fun entityToJson(
		entity: Entity): JsonObject
		= gson.toJsonTree(entity, getClassEntity()).asJsonObject

	/////////////// Model toXXXX //////////////////
	fun toModel(
		jsonObject: JsonObject): Model =
		toModel(toEntity(jsonObject))

	/**
	 * Reads the array into entities with the list type, then hands them to the IMapper list
	 * overload to get models.
	 */
	fun toListModel(
		jsonArray: JsonArray)
	: List<Model>
		= toListModel(toListEntity(jsonArray))

	/////////////// Model to entity //////////////////
	fun modelToJson(model: Model): JsonObject =
		entityToJson(toEntity(model))

	/**
	 * Maps models to entities through the IMapper list overload, then writes the entities with the
	 * Gson adapters.
	 */
	fun modelToJsonArray(
		models: List<Model>): JsonArray
		= entityToJsonArray(toListEntity(models))

/*******************************************
************* AUXILIARY CODE ***************
********************************************/
	fun parseDate(calendar: Calendar): String =
		parseUnixDate(calendar)

	/**
	 * Calendar fields use parseUnix, CalendarDate and CalendarableImpl use the date form, and
	 * CalendarTime uses the hour form.
	 */
	fun parseDate(date: String): Calendar =
		parseUnixDate(date)

	fun parseCalendarable(calendar: Calendar): String =
		parseUnixDate(calendar)

	fun parseCalendarable(date: String): Calendar =
		parseUnixDate(date)

	fun parseTime(calendar: Calendar): String =
		parseUnixHour(calendar)

	fun parseTime(date: String): Calendar =
		parseUnixHour(date)

	fun parseCalendar(calendar: Calendar): String =
		parseUnix(calendar)

	fun parseCalendar(date: String): Calendar =
		parseUnix(date)

	/**
	 * Writes a LatLng as an object keyed by the configured names, for example LatLng(40.4, -3.7)
	 * becomes {"lat":40.4,"lon":-3.7} with the defaults.
	 */
	class LatLngSerializer(
		val lat: String,
		val lon: String)
	: JsonDeserializer<LatLng>
		, JsonSerializer<LatLng> {

		override fun deserialize(
			json: JsonElement?,
			type: Type?,
			jsonDeserializationContext: JsonDeserializationContext?) =
			if (json != null && json.asJsonObject != null) {
				// Both keys are read as doubles, in the order latitude then longitude, matching
				// the LatLng constructor.
				val jObject = json.asJsonObject
				LatLng(
					jObject[lat].asDouble,
					jObject[lon].asDouble)
			} else null

		override fun serialize(
			src: LatLng?,
			typeOfSrc: Type?,
			context: JsonSerializationContext?): JsonElement =
			if (src != null) {
				val jsonObject = JsonObject()
				jsonObject.addProperty(lat, src.latitude)
				jsonObject.addProperty(lon, src.longitude)
				jsonObject
			} else
				JsonNull.INSTANCE
	}

	/**
	 * Registered as a hierarchy adapter, so it also applies to Calendar subclasses that have no
	 * closer adapter.
	 */
	class CalendarSerializer(
		val parseToCalendar:
			(String) -> Calendar,
		val parseToString:
			(Calendar) -> String)
	: JsonDeserializer<Calendar>
		, JsonSerializer<Calendar> {

		override fun deserialize(
			json: JsonElement?,
			type: Type?,
			jsonDeserializationContext: JsonDeserializationContext?) =
			if (json != null
				&& json.asString != null
				&& json.asString.isNotEmpty()) {
				// A null element or an empty string yields null, so an empty date in the JSON
				// leaves the field null instead of being parsed.
				parseToCalendar(json.asString)
			} else null

		override fun serialize(
			src: Calendar?,
			typeOfSrc: Type?,
			context: JsonSerializationContext?): JsonElement =
			if (src != null)
				JsonPrimitive(parseToString(src))
			else
				JsonNull.INSTANCE
	}

	/**
	 * Registered for the exact CalendarableImpl type only, and wraps the parsed Calendar in a new
	 * CalendarableImpl.
	 */
	class CalendarableSerializer(
		val parseToCalendar:
			(String) -> Calendar,
		val parseToString:
			(Calendar) -> String)
	: JsonDeserializer<CalendarableImpl>
		, JsonSerializer<CalendarableImpl> {

		override fun deserialize(
			json: JsonElement?,
			type: Type?,
			jsonDeserializationContext: JsonDeserializationContext?) =
			if (json != null
				&& json.asString != null
				&& json.asString.isNotEmpty()) {
				CalendarableImpl(parseToCalendar(json.asString))
			} else null

		override fun serialize(
			src: CalendarableImpl?,
			typeOfSrc: Type?,
			context: JsonSerializationContext?): JsonElement =
			if (src != null)
				/**
				 * The value is passed where a Calendar is expected, so CalendarableImpl is
				 * formatted by the same date function that parses it.
				 */
				JsonPrimitive(parseToString(src))
			else
				JsonNull.INSTANCE
	}

	class CalendarDateSerializer(
		val parseToCalendar:
			(String) -> Calendar,
		val parseToString:
			(Calendar) -> String)
	: JsonDeserializer<CalendarDate>
		, JsonSerializer<CalendarDate> {

		override fun deserialize(
			json: JsonElement?,
			type: Type?,
			jsonDeserializationContext: JsonDeserializationContext?) =
			if (json != null
				&& json.asString != null
				&& json.asString.isNotEmpty()) {
				// Wraps the parsed Calendar in a CalendarDate; the empty-string and null cases
				// return null as in the other serializers.
				CalendarDate(parseToCalendar(json.asString))
			} else null

		override fun serialize(
			src: CalendarDate?,
			typeOfSrc: Type?,
			context: JsonSerializationContext?): JsonElement =
			if (src != null)
				JsonPrimitive(parseToString(src))
			else
				JsonNull.INSTANCE
	}

	class CalendarTimeSerializer(
		val parseToCalendar:
			(String) -> Calendar,
		val parseToString:
			(Calendar) -> String)
	: JsonDeserializer<CalendarTime>
		, JsonSerializer<CalendarTime> {

		override fun deserialize(
			json: JsonElement?,
			type: Type?,
			jsonDeserializationContext: JsonDeserializationContext?) =
			if (json != null && json.asString != null && json.asString.isNotEmpty()) {
				// Builds a CalendarTime from the hour-form parse, so only what parseUnixHour reads
				// from the string is set.
				CalendarTime(parseToCalendar(json.asString))
			} else null

		override fun serialize(
			src: CalendarTime?,
			typeOfSrc: Type?,
			context: JsonSerializationContext?): JsonElement =
			if (src != null)
				JsonPrimitive(parseToString(src))
			else
				JsonNull.INSTANCE
	}
}
