package com.midatix.zappbase.data.mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Mapper interface in order to define how to map an [Entity] an [Model]
 */
public interface IMapper<Entity,Model> {

    /**
     * Method in order to map a [Model] to a [Entity]
     * @param data [Model] to map
     * @return mapped [Entity]
     */
    Entity toEntity(Model data);

    /**
     * Method in order to map a [Entity] to a [Model]
     * @param entity [Entity] to map
     * @return mapped [Model]
     */
    Model toModel(Entity entity);

    /**
     * Method in order to map a [List] of [Model] to a [List] of [Entity]
     * @param models [List] of [Model] to map
     * @return mapped [List] of [Entity]
     */
    default List<Entity> toListEntity(List<Model> models){
        // Returns a new list in input order; an empty input gives an empty list, and a null input
        // throws NullPointerException at the loop.
        List<Entity> result = new ArrayList<>();
        for(Model model : models){
            result.add(toEntity(model));
        }
        return result;
    }

    /**
     * Method in order to map a [List] of [Entity] to a [List] of [Model]
     * @param entities [List] of [Entity] to map
     * @return mapped [List]of [Model]
     */
    default List<Model> toListModel(List<Entity> entities){
        // Mirror of toListEntity; null elements are passed to toModel as they are.
        List<Model> result = new ArrayList<>();
        for(Entity entity : entities){
            result.add(toModel(entity));
        }
        return result;
    }
}
