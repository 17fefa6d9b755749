package com.midatix.zappbase.data.mapper;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Firebase mapper interface in order to map a Firebase DataSnapshot to an Entity or a Model
 */
public interface IMapperFirebase<Entity,Model>  extends IMapper<Entity,Model>{

    /**
     * Class used to deserialize a [DataSnapshot] into an [Entity]
     */
    Class<Entity> getClassEntity();

    /**
     * Method in order to map a firebase DataSnapshot to a [Entity]
     * @param data [DataSnapshot] to map
     * @return mapped [Entity]
     */
    default Entity toEntity(DataSnapshot data) {
        Entity value = data.getValue(getClassEntity());
        // A snapshot with no data yields null here; throwing means callers never receive a null
        // entity.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Method in order to map a firebase DataSnapshot to a [Model]
     * @param data [DataSnapshot] to map
     * @return mapped [Model]
     */
    default Model toModel(DataSnapshot data) {
        // An empty snapshot throws before toModel(Entity) is reached.
        return toModel(toEntity(data));
    }

    /**
     * Method in order to map a firebase DataSnapshot to a [List] of [Model]
     * @param dataSnapshot [DataSnapshot] to map
     * @return mapped [List] of [Model]
     */
    default List<Model> toModelList(DataSnapshot dataSnapshot){
        return toListModel(toEntityList(dataSnapshot));
    }

    /**
     * Method in order to map a firebase DataSnapshot to a [List] of [Entity]
     * @param dataSnapshot [DataSnapshot] to map
     * @return mapped [List] of [Entity]
     */
    default List<Entity> toEntityList(DataSnapshot dataSnapshot){
        List<Entity> response = new ArrayList<>();
        // Maps only direct children, in snapshot order. One child without a value aborts the whole
        // list through toEntity, and no children gives an empty list.
        for(DataSnapshot item : dataSnapshot.getChildren()){
            response.add(toEntity(item));
        }
        return response;
    }
}
